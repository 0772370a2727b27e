/*
 * Copies a RowTable's rows into a new list in index order; rows later added or removed leave it as
 * it is.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of sources.
 */
public final class Sources {

    private Sources() {}

    public static List rowsOf(RowTable source) {
        List rows = new ArrayList();
        for(int i = 0; i < source.getRowCount(); i++)
            rows.add(source.getRow(i));
        return rows;
    }
}
