/*
 * On mouse move, adds the row under the pointer to the table selection; positions off the rows
 * (-1) are ignored.
 */
package portal.config.circuits;

import java.awt.event.MouseEvent;

import unnamed.MouseInputHandler;

final class RowHoverListener extends MouseInputHandler {
    private RowChooser owner;

    RowHoverListener(RowChooser owner) {
        this.owner = owner;
    }

    public final void mouseMoved(MouseEvent event) {
        int row = owner.table.rowAtPoint(event.getPoint());
        if(row >= 0) {
            // Adds to the selection rather than replacing it, so what stays selected depends on
            // the model's selection mode.
            owner.table.getSelectionModel().addSelectionInterval(row, row);
        }
    }
}
