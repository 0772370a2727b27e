package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Starts adding a user. It never asks for the current password and needs a free row to hold the
 * new entry.
 */
final class CloseEditAction implements ActionListener
{
    private PasswordDialog dialog;
    
    CloseEditAction(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        this.dialog.verifyCurrentPassword = false;
        PasswordDialog.access$1000(this.dialog, "", new Component[0]);
        PasswordDialog.access$1100(this.dialog);
        // editRow of -1 after access$1100 means no row is free, and the dialog stays out of edit
        // mode.
        if (this.dialog.editRow == -1) {
            PasswordDialog.access$1000(this.dialog, Messages.NO_FREE_ROW.format(new String[0]), new Component[0]);
            return;
        }
        PasswordDialog.access$1300(this.dialog);
        PasswordDialog.access$1400(this.dialog);
        this.dialog.saveButton.setVisible(true);
        this.dialog.cancelButton.setVisible(true);
        this.dialog.addButton.setEnabled(false);
        this.dialog.editButton.setEnabled(false);
        this.dialog.deleteButton.setEnabled(false);
        // editing stays false, so a save takes the new-user branch and writes all three cells.
        this.dialog.userNameField.requestFocusInWindow();
    }
}
