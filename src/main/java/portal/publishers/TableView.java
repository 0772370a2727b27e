package portal.publishers;

/** A table that a view shows: rows by index, fields by key. */
public interface TableView extends Table, RowTable {

    int getRowCount();

    Object get(int row, Object field);

    void set(int row, Object field, Object value);

    default int rowCount() {
        return getRowCount();
    }
}
