/*
 * Builds a filtered table from a table, or a list of rows that read their fields from a table.
 */
package portal.publishers;

public final class Tables {

    private Tables() {}

    public static TablePublisher convert(TablePublisher table, RowFilter filter) {
        return new DerivedTable(table).where(filter);
    }

    /** The table's rows, each reading its fields from the table. */
    public static java.util.List rowsOf(DataTable table) {
        java.util.List rows = new java.util.ArrayList();
        for(int i = 0; i < table.getRowCount(); i++) {
            // Each row's lambda needs its own final copy of the index to capture.
            final int row = i;
            rows.add((RecordRow) field -> table.getValue(row, field));
        }
        return rows;
    }
}
