package portal.publishers;

/**
 * One row of a record table as a record.
 */
public final class RowRecord {
    private final RecordTable table;
    public final int row;

    public RowRecord(RecordTable table, int row) {
        this.table = table;
        this.row = row;
    }

    public final Object get(Object field) {
        return table.getValueAt(row, field);
    }
}
