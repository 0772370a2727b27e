/*
 * Points at one row of a Table, or at a standalone row, and reads its fields through RowBinder.
 * The target can be repointed with setRow, and getRows makes one reference per row index of a
 * Table.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * Points at one row of a table, or at a row itself, and reads its fields.
 */
public class RowReference implements RowBinder {
    private Object table;
    private int row;

    public RowReference(Object table, int row) {
        setRow(table, row);
    }

    public static List getRows(Object table) {
        List rows = new ArrayList();
        for(int i = 0; i < ((Table) table).getRowCount(); i++)
            rows.add(new RowReference(table, i));
        return rows;
    }

    public final void setRow(Object table, int row) {
        this.table = table;
        this.row = row;
    }

    public final Object getValue(Object field) {
        // A Table is read at the stored row index; anything else is taken as a RowBinder, and the
        // index is then ignored.
        return table instanceof Table ? ((Table) table).get(row, field) : ((RowBinder) table).get(field);
    }

    public final Object get(Object field) {
        return getValue(field);
    }
}
