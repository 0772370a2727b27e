package portal.publishers;

/**
 * One row, built or selected from a table.
 */
public class RowPublisher extends Row {
    private Object table, field, value;

    /** The table's row at the index. */
    public RowPublisher(TablePublisher table, int row) {
        super(table.getRows().size() > row ? table.getRow(row).getFields() : new java.util.HashMap(), table.getRows().size() > row ? table.getRow(row).key() : null);
    }

    public RowPublisher(RowBuilder builder) {
        super(builder);
    }

    private RowPublisher(Row row, Object table, Object field, Object value) {
        super(row.getFields(), row.key());
        this.table = table;
        this.field = field;
        this.value = value;
    }

    /** The first row of the table whose field holds the value; null when none does. */
    public static Row forKey(Object table, Object field, Object value) {
        for(int i = 0; i < DerivedTable.count(table); i++) {
            if(value.equals(((RowTable) table).get(i, field)))
                return new RowPublisher(((RowTable) table).getRow(i), table, field, value);
        }
        return null;
    }

    /** Publishes this row of forKey to the record again each time its table changes. */
    final void follow(RecordPublisher record) {
        if(table != null)
            ((Publisher) table).addListener(() -> record.setValue(forKey(table, field, value)));
    }
}
