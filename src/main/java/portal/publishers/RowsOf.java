/*
 * Delegates to Rows.of: the table's rows as TableRow objects.
 */
package portal.publishers;

import java.util.List;

public final class RowsOf {

    private RowsOf() {}

    public static List of(Object table) {
        return Rows.of(table);
    }
}
