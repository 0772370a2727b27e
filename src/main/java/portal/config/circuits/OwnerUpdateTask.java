/*
 * Writes an item into a row table at a fixed index when run. The table must be a RowTable, or the
 * constructor's cast fails, and the item must be a Row, or run's cast fails.
 */
package portal.config.circuits;

import portal.publishers.Item;
import portal.publishers.Row;
import portal.publishers.RowTable;

/**
 * Writes an edited row back to its table.
 */
final class OwnerUpdateTask implements Runnable {
    private final RowTable table;
    private final Item item;
    private final int index;

    OwnerUpdateTask(Object table, Item item, int index) {
        this.table = (RowTable) table;
        this.item = item;
        this.index = index;
    }

    public final void run() {
        ((Row) item).setRow(table, index);
    }
}
