package portal.publishers;

/**
 * Gives the fields of one row of a table.
 */
public interface RowBinder {

    Object get(Object field);
}
