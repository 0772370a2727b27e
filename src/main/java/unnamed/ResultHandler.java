package unnamed;

import java.awt.Component;

/**
 * Shows the error of a password request in the dialog that sent it.
 */
final class ResultHandler {
    private final PasswordDialog dialog;

    ResultHandler(PasswordDialog dialog) {
        this.dialog = dialog;
    }

    final void completed(OperationBatch batch) {
        if(batch.hasErrors())
            PasswordDialog.showError(dialog, batch.getError().getDescription(), new Component[0]);
    }
}
