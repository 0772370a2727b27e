package portal.publishers;

/**
 * Names a column of a table, and a field of a row.
 */
public interface ColumnKey extends PublisherKey {
}
