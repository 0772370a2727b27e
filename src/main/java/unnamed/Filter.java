package unnamed;

/**
 * Tells whether a value, such as a cell of a table, passes.
 */
public interface Filter extends ValueFilter {
}
