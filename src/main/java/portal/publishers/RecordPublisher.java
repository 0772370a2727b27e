package portal.publishers;

/**
 * Publishes one record of the device as a row of fields.
 */
public class RecordPublisher extends ValueHolder {
    private Table table;
    private int row;

    public RecordPublisher() {}

    /** Publishes the row; a row of RowPublisher.forKey is followed in its table. */
    public RecordPublisher(Row row) {
        setValue(row);
        if(row instanceof RowPublisher)
            ((RowPublisher) row).follow(this);
    }

    /** The record of a table's row; a field set here is written to the table. */
    public RecordPublisher(RowTable table, int row) {
        this.table = (Table) table;
        this.row = row;
        setValue(table.getRow(row));
    }

    public final Object get(Object field) {
        return getField(field);
    }

    public final void set(Object field, Object value) {
        table.set(row, field, value);
    }

    public Object getField(Object field) {
        return hasValue() ? ((Row) getValue()).get(field) : null;
    }
}
