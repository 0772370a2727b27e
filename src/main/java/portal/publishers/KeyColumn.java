package portal.publishers;

/**
 * A column that names the rows of a table, such as the port of a port table.
 */
public interface KeyColumn extends Column, PortColumnKey {

    default Object get(int row) {
        return valueAt(row);
    }
}
