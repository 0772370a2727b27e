/*
 * Prepares the dialog for a new user: findFreeRow picks a row into editRow, an error is shown if
 * none is free, and otherwise the form is cleared, the table locked, save and cancel shown and
 * add, edit and delete disabled.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseEditAction implements ActionListener
{
    private PasswordDialog dialog;
    
    CloseEditAction(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // New entries skip the current-password check in PasswordSubmitAction.
        this.dialog.verifyCurrentPassword = false;
        PasswordDialog.showError(this.dialog, "", new Component[0]);
        PasswordDialog.findFreeRow(this.dialog);
        // editRow of -1 after findFreeRow means no row is free, and the dialog stays out of edit
        // mode.
        if (this.dialog.editRow == -1) {
            PasswordDialog.showError(this.dialog, Messages.NO_FREE_ROW.format(new String[0]), new Component[0]);
            return;
        }
        // editing is left as it is, so PasswordSubmitAction takes its new-entry branch only if it
        // is already false.
        PasswordDialog.clearForm(this.dialog);
        PasswordDialog.lockTable(this.dialog);
        this.dialog.saveButton.setVisible(true);
        this.dialog.cancelButton.setVisible(true);
        this.dialog.addButton.setEnabled(false);
        this.dialog.editButton.setEnabled(false);
        this.dialog.deleteButton.setEnabled(false);
        this.dialog.userNameField.requestFocusInWindow();
    }
}
