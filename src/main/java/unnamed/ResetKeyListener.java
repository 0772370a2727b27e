package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A key typed into the field may be submitted once the field holds one.
 */
final class ResetKeyListener extends KeyAdapter {
    private final PasswordResetDialog dialog;

    ResetKeyListener(PasswordResetDialog dialog) {
        this.dialog = dialog;
    }

    public final void keyReleased(KeyEvent e) {
        dialog.applyButton.setEnabled(dialog.keyField.getText().trim().length() > 0);
    }
}
