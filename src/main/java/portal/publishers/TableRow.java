package portal.publishers;

import java.util.Map;

/**
 * A row of a table whose writes reach the table. Each write gives the row as it is after it.
 */
public class TableRow extends Row implements Circuit {
    private final RowTable table;
    private final int index;
    private final boolean raw;

    public TableRow(RowTable table, int index) {
        this(table, index, false);
    }

    TableRow(RowTable table, int index, boolean raw) {
        super(table, index);
        this.table = table;
        this.index = index;
        this.raw = raw;
    }

    public TableRow(Map fields) {
        super(fields, null);
        table = null;
        index = -1;
        raw = false;
    }

    public TableRow(RowBuilder builder) {
        this(builder.fields);
    }

    public Row set(Object field, Object value) {
        if(raw)
            ((DerivedTable) table).write(index, field, value);
        else if(table != null)
            table.set(index, field, value);
        return super.set(field, value);
    }
}
