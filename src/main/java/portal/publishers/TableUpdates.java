/*
 * Refreshes chosen rows of a table in one batch.
 */
package portal.publishers;

import java.util.Iterator;
import java.util.Set;

import unnamed.BatchUpdate;

public final class TableUpdates {
    private TableUpdates() {}

    public static void refreshRows(RowTable table, Set rows) {
        BatchUpdate.run(() -> {
            for(Iterator i = rows.iterator(); i.hasNext();) {
                int row = ((Integer) i.next()).intValue();
                // Skips any index at or past the row count, so a stale index is ignored.
                if(row < table.getRowCount())
                    table.getRow(row).setRow(table, row);
            }
        });
    }
}
