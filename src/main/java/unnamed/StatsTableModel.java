/*
 * Holds table cells plus one editable flag per column. The flags line up with columns by the order
 * in which the four-argument addColumn adds them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * The cells of a statistics table; a column is editable only when added so.
 */
public final class StatsTableModel extends DefaultTableModel {
    private final List editable = new ArrayList();

    public final void addColumn(String name, boolean editable, boolean resizable, Object defaultValue) {
        this.editable.add(Booleans.valueOf(editable));
        addColumn(name);
    }

    public final void addRows(int count, Object cells[]) {
        // Adds count rows, each from its own shallow copy of cells; a count of zero or less adds
        // none.
        for(int i = 0; i < count; i++)
            addRow(cells.clone());
    }

    public final void putValue(Object value, int row, int column) {
        setValueAt(value, row, column);
    }

    public final boolean isCellEditable(int row, int column) {
        // The flag list is indexed by column, so a column added without a flag has no entry here.
        return ((Boolean) editable.get(column)).booleanValue();
    }
}
