/*
 * Blanks the selected row of the dialog's user table: after clearing any error and requiring a
 * selection, it writes empty strings to the user name and password cells and zero to the level
 * cell.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import portal.publishers.Cell;
import syviza.definition.Keys;

final class ClearFieldsAction implements ActionListener
{
    private PasswordDialog dialog;
    
    ClearFieldsAction(final PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
    
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        PasswordDialog.showError(this.dialog, "", new Component[0]);
        if (this.dialog.selectedRow == -1) {
            PasswordDialog.showError(this.dialog, Messages.NO_ROW_SELECTED.format(new String[0]), new Component[0]);
            return;
        }
        // Cells target selectedRow, not editRow, so any row chosen for editing is ignored here.
        final Cell userNameCell = new Cell(this.dialog.userRecords, this.dialog.selectedRow, Keys.USER_NAME);
        final Cell passwordCell = new Cell(this.dialog.userRecords, this.dialog.selectedRow, Keys.PASSWORD);
        final Cell levelCell = new Cell(this.dialog.userRecords, this.dialog.selectedRow, Keys.USER_LEVEL);
        userNameCell.setValue("");
        passwordCell.setValue("");
        levelCell.setValue(new NumericValue(0.0));
    }
}
