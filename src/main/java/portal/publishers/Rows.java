package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a table, each a row whose writes reach the table.
 */
public final class Rows {

    private Rows() {}

    public static List of(Object table) {
        List rows = new ArrayList();
        for(int i = 0; i < DerivedTable.count(table); i++)
            rows.add(new TableRow((RowTable) table, i));
        return rows;
    }
}
