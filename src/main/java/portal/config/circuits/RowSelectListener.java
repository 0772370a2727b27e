/*
 * On an action event, copies the table's selected row into the owner's chosenRow, storing even -1,
 * and calls the callback only when a row is selected.
 */
package portal.config.circuits;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.Callback;

/**
 * Notifies of row selection
 */
final class RowSelectListener implements ActionListener {
    private Callback callback;
    private RowChooser owner;

    RowSelectListener(RowChooser owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void actionPerformed(ActionEvent event) {
        this.owner.chosenRow = owner.table.getSelectedRow();
        if(owner.chosenRow >= 0) {
            this.callback.invoke();
        }
    }
}
