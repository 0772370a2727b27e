package portal.publishers;

/**
 * A column that holds a value of each row.
 */
public interface ValueColumn extends Column {
}
