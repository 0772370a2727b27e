package unnamed;

import javax.swing.JTable;

/**
 * A cell chosen for editing in a table; a value set on it is written to that cell.
 */
public final class CellSelection implements EditContext {
    private final JTable table;
    private final int row;
    private final int column;

    public CellSelection(JTable table, int row, int column) {
        this.table = table;
        this.row = row;
        this.column = column;
    }

    public final int getRow() {
        return row;
    }

    public final int getColumn() {
        return column;
    }

    public final void set(Object value) {
        table.setValueAt(value, row, column);
    }
}
