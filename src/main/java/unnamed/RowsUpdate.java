package unnamed;

import java.util.List;

/**
 * Puts the rows read into a table model and tells its table, on the event thread.
 */
final class RowsUpdate implements Runnable {
    private final ValueTableModel model;
    private final List newRows;
    private final int oldRowCount;
    private final int rowChange;
    private final List oldRows;

    RowsUpdate(ValueTableModel model, List newRows, int oldRowCount, int rowChange, List oldRows) {
        this.model = model;
        this.newRows = newRows;
        this.oldRowCount = oldRowCount;
        this.rowChange = rowChange;
        this.oldRows = oldRows;
    }

    public final void run() {
        model.rows.set(newRows);
        ValueTableModel.applyRows(model, oldRowCount, rowChange, oldRows);
    }
}
