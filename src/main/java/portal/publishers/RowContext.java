package portal.publishers;

/**
 * The fields of the row that a filter looks at.
 */
public interface RowContext {

    Object get(Object key);
}
