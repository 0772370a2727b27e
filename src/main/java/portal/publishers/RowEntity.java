package portal.publishers;

/** A row of a table as an entity; a write reaches the table. */
public final class RowEntity implements Entity {
    private final RowTable table;
    private final int row;

    public RowEntity(RowTable table, int row) {
        this.table = table;
        this.row = row;
    }

    public final Object get(Object field) {
        return table.get(row, field);
    }

    public final void set(Object field, Object value) {
        table.set(row, field, value);
    }
}
