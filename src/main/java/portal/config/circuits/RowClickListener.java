/*
 * On a mouse click, stores the row under the pointer as the owner's chosenRow and calls the
 * callback, with no check for -1 when the click misses every row.
 */
package portal.config.circuits;

import java.awt.event.MouseEvent;

import unnamed.Callback;
import unnamed.MouseInputHandler;

final class RowClickListener extends MouseInputHandler {
    private Callback callback;
    private RowChooser owner;

    RowClickListener(RowChooser owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void mouseClicked(MouseEvent event) {
        owner.chosenRow = owner.table.rowAtPoint(event.getPoint());
        callback.invoke();
    }
}
