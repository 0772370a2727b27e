package unnamed;

/**
 * Tells whether a value is accepted, such as an edit of a table cell.
 */
public interface ValueFilter {

    boolean applies(Object value);
}
