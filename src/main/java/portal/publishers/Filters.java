/*
 * Builds a TablePublisher of the rows of a source table that pass a predicate. A listener
 * recomputes it on each change of the source, and it runs once at the start so the result begins
 * filled.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

public final class Filters {
    private Filters() {}

    public static TablePublisher filter(final TablePublisher table, final RowPredicate predicate) {
        final TablePublisher rows = new TablePublisher();
        unnamed.ChangeHandler follow = () -> {
            List kept = new ArrayList();
            for(int i = 0; i < table.getRowCount(); i++)
                if(predicate.applies(table.getRow(i)))
                    kept.add(table.getRow(i));
            rows.setRows(kept);
        };
        table.addListener(follow);
        follow.run();
        return rows;
    }
}
