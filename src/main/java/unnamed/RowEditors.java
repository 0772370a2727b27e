/*
 * Picks a circuit renderer for table cells: the list renderer when multi is true, else the
 * single-cell renderer.
 */
package unnamed;

import javax.swing.table.TableCellRenderer;

import portal.config.circuits.CircuitCellRenderer;
import portal.config.circuits.CircuitListRenderer;

public final class RowEditors {
    private RowEditors() {}

    public static TableCellRenderer create(boolean multi) {
        return multi ? (TableCellRenderer) new CircuitListRenderer() : new CircuitCellRenderer();
    }
}
