/*
 * Read access to a table's cells by row index and key.
 */
package portal.publishers;

public interface TableSource {

    int getRowCount();

    Object get(int row, Object key);

    default Object getValueAt(int row, Object key) {
        return get(row, key);
    }
}
