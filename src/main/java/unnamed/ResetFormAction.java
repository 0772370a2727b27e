/*
 * Cancels editing without saving: it removes the current-password widgets when BeginEditAction
 * added them, restores the placeholder in both password fields, resets colors and any error, then
 * leaves edit mode through finishEditing. Its steps match the end of a successful save in
 * PasswordSubmitAction.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetFormAction implements ActionListener
{
    private PasswordDialog dialog;
    
    ResetFormAction(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        if (this.dialog.verifyCurrentPassword) {
            this.dialog.formPanel.remove(this.dialog.currentPasswordLabel);
            this.dialog.formPanel.remove(this.dialog.currentPasswordField);
        }
        this.dialog.userNameField.setForeground(null);
        this.dialog.passwordField.setForeground(null);
        this.dialog.confirmPasswordField.setForeground(null);
        this.dialog.passwordField.setText("******");
        this.dialog.confirmPasswordField.setText("******");
        PasswordDialog.showError(this.dialog, "", new Component[0]);
        this.dialog.editing = false;
        this.dialog.finishEditing();
    }
}
