package portal.publishers;

/**
 * A row read from a table: its fields by key.
 */
public interface Record extends RowBinder {
}
