package portal.publishers;

/**
 * Rows that a value editor shows.
 */
public interface RowSource extends RowTable, Table {

    /** Stands for the row at hand where a value is worked out from a row. */
    Object DEFAULT_ROW = new Object();

    default int rowCount() {
        return getRowCount();
    }
}
