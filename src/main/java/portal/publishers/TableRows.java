/*
 * Removes several rows of a table by index.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableRows {
    private TableRows() {}

    public static void removeRows(RowTable table, List indexes) {
        List sorted = new ArrayList(indexes);
        // Removing from the highest index down keeps each lower index pointing at its row.
        Collections.sort(sorted, Collections.reverseOrder());
        for(int i = 0; i < sorted.size(); i++)
            table.removeRow(((Integer) sorted.get(i)).intValue());
    }
}
