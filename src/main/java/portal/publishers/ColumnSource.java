package portal.publishers;

/**
 * The key of a column that a table mapper works out.
 */
public interface ColumnSource extends ColumnKey {
}
