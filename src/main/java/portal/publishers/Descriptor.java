package portal.publishers;

/**
 * Describes a column:
 */
public interface Descriptor extends ColumnKey {
}
