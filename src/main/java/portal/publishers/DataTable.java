package portal.publishers;

/**
 * Rows of values by row index and column key.
 */
public interface DataTable {

    int getRowCount();

    Object getValue(int row, Object key);

    void setValue(int row, Object key, Object value);

    default Object getField(int row, Object key) {
        return getValue(row, key);
    }

    default void setField(int row, Object key, Object value) {
        setValue(row, key, value);
    }
}
