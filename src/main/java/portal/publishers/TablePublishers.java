/*
 * Builds a table of the source rows that a join accepts, and rebuilds it whenever the source or
 * the join's other table changes.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** Tables made from other tables. */
public final class TablePublishers {
    private TablePublishers() {}

    public static TablePublisher transform(TablePublisher table, ColumnJoin join) {
        TablePublisher joined = new TablePublisher();
        unnamed.ChangeHandler filter = () -> {
            List rows = new ArrayList();
            for(int i = 0; i < table.getRowCount(); i++)
                if(join.accepts(table.getRow(i)))
                    rows.add(table.getRow(i));
            joined.setRows(rows);
        };
        table.addListener(filter);
        join.other.addListener(filter);
        // Fills the result at once, before either source changes.
        filter.run();
        return joined;
    }
}
