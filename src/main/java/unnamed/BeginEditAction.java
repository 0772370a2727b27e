/*
 * Puts the password dialog into edit mode for the row selected in its table. It clears any error
 * and stops if nothing is selected, then decides whether the user must re-enter their current
 * password, enables the password fields, locks the table and replaces add, edit and delete with
 * save and cancel. The verifyCurrentPassword and editing flags it sets are read later by
 * PasswordSubmitAction.
 */
package unnamed;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import wmt.common.app.AppContext;
import wmt.common.gui.utilities.LayoutConstraints;
import syviza.definition.Keys;

final class BeginEditAction implements ActionListener
{
    private PasswordDialog dialog;
    
    BeginEditAction(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        PasswordDialog.showError(this.dialog, "", new Component[0]);
        if (this.dialog.selectedRow == -1) {
            PasswordDialog.showError(this.dialog, Messages.NO_ROW_SELECTED.format(new String[0]), new Component[0]);
            return;
        }
        // Verification is the default; only the admin branch below can lift it.
        this.dialog.verifyCurrentPassword = true;
        if (AppContext.getInstance().hasAdminRights()) {
            final String userName = (String)this.dialog.userRecords.getValueAt(this.dialog.selectedRow, Keys.USER_NAME);
            // An admin may change the level, and skips current-password entry, only when
            // isLevelEditable holds and either they are a super user or the row belongs to someone
            // else; an admin editing their own row must still verify.
            if ((AppContext.getInstance().isSuperUser() && this.dialog.isLevelEditable()) || (!userName.equals(AppContext.getInstance().getUserName()) && this.dialog.isLevelEditable())) {
                this.dialog.levelSelector.setEditable(true);
                this.dialog.verifyCurrentPassword = false;
            }
        }
        this.dialog.passwordField.setEnabled(true);
        this.dialog.confirmPasswordField.setEnabled(true);
        PasswordDialog.lockTable(this.dialog);
        this.dialog.saveButton.setVisible(true);
        this.dialog.cancelButton.setVisible(true);
        this.dialog.addButton.setEnabled(false);
        this.dialog.editButton.setEnabled(false);
        this.dialog.deleteButton.setEnabled(false);
        // editRow is the row PasswordSubmitAction writes to.
        this.dialog.editRow = this.dialog.selectedRow;
        this.dialog.passwordField.requestFocusInWindow();
        if (this.dialog.verifyCurrentPassword) {
            // The current-password label and field go into grid row 1 of the form panel;
            // PasswordSubmitAction and ResetFormAction remove them again under the same flag.
            this.dialog.formPanel.add(this.dialog.currentPasswordLabel, LayoutConstraints.create(0, 1, 1, 1, 0.0, 0.0, 18, 17, new Insets(0, 6, 6, 0)));
            this.dialog.formPanel.add(this.dialog.currentPasswordField, LayoutConstraints.create(1, 1, 1, 1, 0.0, 0.0, 18, 17, new Insets(0, 0, 6, 6)));
            this.dialog.currentPasswordField.setEnabled(true);
            this.dialog.currentPasswordField.setText("******");
            this.dialog.currentPasswordField.requestFocusInWindow();
            if (AppContext.getInstance().isRemoteSession()) {
                PasswordDialog.showPrompt(this.dialog, Messages.CURRENT_PASSWORD_PROMPT.format(new String[0]));
            }
        }
        this.dialog.editing = true;
    }
}
