package portal.publishers;

/**
 * The fields of one row of a published table.
 */
public class RowAccessor implements RowBinder {
    private final RowsPublisher rows;
    private final int row;

    public RowAccessor(RowsPublisher rows, int row) {
        this.rows = rows;
        this.row = row;
    }

    public final Object get(Object field) {
        return rows.getValueAt(row, field);
    }
}
