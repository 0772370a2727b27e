package portal.publishers;

/**
 * The key of a field of a row.
 */
public interface RowKey extends ColumnKey {
}
