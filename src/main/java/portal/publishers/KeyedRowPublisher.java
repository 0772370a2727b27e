/*
 * Builds a Row from the first table row whose field equals the value. It holds the given columns
 * plus the field itself and is keyed by that row's key. The constructor registers no listener, so
 * the row is fixed at construction.
 */
package portal.publishers;

import java.util.LinkedHashMap;
import java.util.Map;

/** The field and columns of the table's first row whose field holds the value; empty when none does. */
public class KeyedRowPublisher extends Row {

    public KeyedRowPublisher(TablePublisher table, Object field, Object value, ColumnKey columns[]) {
        super(fields(table, field, value, columns), key(table, field, value));
    }

    private static int find(TablePublisher table, Object field, Object value) {
        for(int i = 0; i < table.getRowCount(); i++)
            if(value.equals(table.get(i, field)))
                return i;
        return -1;
    }

    private static Map fields(TablePublisher table, Object field, Object value, ColumnKey columns[]) {
        Map fields = new LinkedHashMap();
        int row = find(table, field, value);
        for(int i = 0; row >= 0 && i < columns.length; i++)
            fields.put(columns[i], table.get(row, columns[i]));
        if(row >= 0)
            fields.put(field, value);
        return fields;
    }

    private static Object key(TablePublisher table, Object field, Object value) {
        // The table is scanned a second time here; both scans return the same row as long as the
        // table does not change between them.
        int row = find(table, field, value);
        return row < 0 ? null : table.getRow(row).key();
    }
}
