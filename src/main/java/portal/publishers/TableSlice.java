package portal.publishers;

/**
 * A block of consecutive rows of a table, read and written as a table of its own. A write past
 * the end of a table that takes rows adds a row.
 */
public final class TableSlice implements RowTable {
    private final DataTable table;
    private final int start;
    private final int count;

    public TableSlice(DataTable table, int start, int count) {
        this.table = table;
        this.start = start;
        this.count = count;
    }

    public final int getRowCount() {
        return count;
    }

    public final Row getRow(int row) {
        return ((RowTable) table).getRow(start + row);
    }

    public final Object get(int row, Object field) {
        return table.getValue(start + row, field);
    }

    public final void set(int row, Object field, Object value) {
        if(start + row >= table.getRowCount() && table instanceof RowTable)
            ((RowTable) table).addRow(new Row(field, value));
        else
            table.setValue(start + row, field, value);
    }

    public final void addRow(Row row) {
        ((RowTable) table).addRow(row);
    }

    public final void removeRow(int row) {
        ((RowTable) table).removeRow(start + row);
    }
}
