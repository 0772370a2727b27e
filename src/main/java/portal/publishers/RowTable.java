package portal.publishers;

/**
 * Rows of fields, read and written by row index and field key.
 */
public interface RowTable extends Operand, TableSource, DataTable {

    /** Names a row's own key where a field is asked for. */
    Object ROW_KEY = new Object();

    int getRowCount();

    Row getRow(int row);

    Object get(int row, Object field);

    void set(int row, Object field, Object value);

    void addRow(Row row);

    void removeRow(int row);

    /** Writes the fields of these values into the row; a table kept elsewhere writes them as one change. */
    default void setRow(int row, Row values) {
        for(java.util.Iterator i = values.getFields().entrySet().iterator(); i.hasNext();) {
            java.util.Map.Entry field = (java.util.Map.Entry) i.next();
            set(row, field.getKey(), field.getValue());
        }
    }

    default int rowCount() {
        return getRowCount();
    }

    default Object getValue(int row, Object field) {
        return get(row, field);
    }

    default void setValue(int row, Object field, Object value) {
        set(row, field, value);
    }
}
