/*
 * Validates and saves the password dialog's form. Checks run in a fixed order, each stopping with
 * an error shown on the offending fields: the current password when required, then password
 * against confirmation, then the user name, then the password rules. On success it writes the row
 * at editRow locally, or in a remote session sends the new password as a request, then restores
 * the placeholder text and ends editing.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import portal.publishers.Cell;
import wmt.common.app.AppContext;
import wmt.common.framework.Framework;
import syviza.definition.Keys;

final class PasswordSubmitAction implements ActionListener
{
    private PasswordDialog dialog;
    
    PasswordSubmitAction(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        final String text = this.dialog.userNameField.getText();
        final char[] password = this.dialog.passwordField.getPassword();
        final char[] confirmation = this.dialog.confirmPasswordField.getPassword();
        final int level = this.dialog.levelSelector.getValue();
        // Runs only when BeginEditAction required verification; the error adds a hint to the
        // message.
        if (this.dialog.verifyCurrentPassword && !AppContext.getInstance().verifyPassword(this.dialog.currentPasswordField.getPassword())) {
            PasswordDialog.showError(this.dialog, new StringBuffer().append(Messages.CURRENT_PASSWORD_INVALID.format(new String[0])).append(" ").append(Messages.CURRENT_PASSWORD_HINT.format(new String[0])).toString(), new Component[0]);
            return;
        }
        // Arrays.equals compares the char arrays by content, so two empty passwords also match.
        if (!Arrays.equals(password, confirmation)) {
            // Editing and new entries get different mismatch messages.
            if (this.dialog.editing) {
                PasswordDialog.showError(this.dialog, Messages.PASSWORDS_DIFFER_ON_EDIT.format(new String[0]), new Component[] { this.dialog.passwordField, this.dialog.confirmPasswordField });
                return;
            }
            PasswordDialog.showError(this.dialog, Messages.PASSWORDS_DIFFER.format(new String[0]), new Component[] { this.dialog.passwordField, this.dialog.confirmPasswordField });
            return;
        }
        else if (PasswordDialog.isValidUserName(this.dialog, text)) {
            // A rule failure is tolerated in one case only: an admin editing another user's row
            // who left the placeholder, so the stored password stays as it is.
            if (!PasswordDialog.isValidPassword(this.dialog, password) && (!AppContext.getInstance().hasAdminRights() || text.equals(AppContext.getInstance().getUserName()) || !this.dialog.editing || !new String(password).equals("******"))) {
                PasswordDialog.showError(this.dialog, new StringBuffer().append(Messages.PASSWORD_RULE_START.format(new String[0])).append(" ").append(Messages.RULE_LINK.format(new String[0])).append(" ").append(Messages.PASSWORD_RULE_MIDDLE.format(new String[0])).append(" ").append(Messages.PASSWORD_RULE_DETAIL.format(new String[0])).append(" ").append(Messages.PASSWORD_RULE_END.format(new String[0])).append(" ").append("characters: ! # $ % ( ) * + , - . / : ; = ?").append("@ [ \\ ] ^ _ ` { | } ~ &").toString(), new Component[] { this.dialog.passwordField, this.dialog.confirmPasswordField });
                return;
            }
            // editRow comes from BeginEditAction for edits or from findFreeRow for new entries.
            final Cell userNameCell = new Cell(this.dialog.userRecords, this.dialog.editRow, Keys.USER_NAME);
            final Cell passwordCell = new Cell(this.dialog.userRecords, this.dialog.editRow, Keys.PASSWORD);
            final Cell levelCell = new Cell(this.dialog.userRecords, this.dialog.editRow, Keys.USER_LEVEL);
            // In a remote session no cells are written here.
            if (!AppContext.getInstance().isRemoteSession()) {
                if (this.dialog.editing) {
                    // the placeholder text means the password was left unchanged
                    if (!new String(password).equals("******")) {
                        passwordCell.setValue(new String(password));
                    }
                    // On edit the level is written only when isLevelEditable; a new entry always
                    // gets name, password and level.
                    if (this.dialog.isLevelEditable()) {
                        levelCell.setValue(new NumericValue(level));
                    }
                }
                else {
                    userNameCell.setValue(text);
                    passwordCell.setValue(new String(password));
                    levelCell.setValue(new NumericValue(level));
                }
            }
            // The current-password widgets exist only when BeginEditAction added them, so they are
            // removed under the same flag.
            if (this.dialog.verifyCurrentPassword) {
                this.dialog.formPanel.remove(this.dialog.currentPasswordLabel);
                this.dialog.formPanel.remove(this.dialog.currentPasswordField);
                if (AppContext.getInstance().isRemoteSession()) {
                    final OperationBatch batch = new OperationBatch();
                    // The record index is one-based: editRow 0 is sent as 1.
                    final TextRecord textRecord = new TextRecord(Session.DEFAULT, Keys.PASSWORD, this.dialog.editRow + 1);
                    textRecord.setText(new String(this.dialog.passwordField.getPassword()));
                    batch.add(textRecord);
                    final Request request = Framework.getInstance().createRequest();
                    // The reply goes to a ResultHandler for this dialog.
                    request.send(new ResultHandler(this.dialog), null, batch, RequestOptions.of(RequestType.GSET));
                }
            }
            this.dialog.userNameField.setForeground(null);
            this.dialog.passwordField.setForeground(null);
            this.dialog.confirmPasswordField.setForeground(null);
            // Restoring the placeholder lets a later edit detect an unchanged password.
            this.dialog.passwordField.setText("******");
            this.dialog.confirmPasswordField.setText("******");
            PasswordDialog.showError(this.dialog, "", new Component[0]);
            // editing is cleared before finishEditing runs.
            this.dialog.editing = false;
            this.dialog.finishEditing();
            return;
        }
        // Reached only when the user name fails the isValidUserName check.
        PasswordDialog.showError(this.dialog, new StringBuffer().append(Messages.USER_NAME_RULE_START.format(new String[0])).append(" ").append(Messages.RULE_LINK.format(new String[0])).append(" ").append(Messages.USER_NAME_RULE_MIDDLE.format(new String[0])).append(" ").append(Messages.USER_NAME_RULE_END.format(new String[0])).toString(), new Component[] { this.dialog.userNameField });
    }
}
