/*
 * On each action, sets the flag column to TRUE in the table rows whose key matches the current
 * selection.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import portal.publishers.DataTable;
import portal.publishers.ValuePublisher;

/**
 * Sets the flag of the selected interface.
 */
final class ActionButtonHandler implements ActionListener {
    private final ValuePublisher selection;
    private final DataTable table;

    ActionButtonHandler(InterfaceSettingsPanel panel, ValuePublisher selection, DataTable table) {
        this.selection = selection;
        this.table = table;
    }

    public final void actionPerformed(ActionEvent e) {
        for(int row = 0; row < table.getRowCount(); row++) {
            // Compares text forms, so a null key matches a null selection as "null". Every
            // matching row is set, not just the first, and no flag is ever cleared.
            if(String.valueOf(table.getValue(row, InterfaceTable.KEY_COLUMN)).equals(String.valueOf(selection.getValue())))
                table.setValue(row, InterfaceTable.FLAG_COLUMN, Boolean.TRUE);
        }
    }
}
