package portal.publishers;

/**
 * The key of the port column of a port table.
 */
public interface PortColumnKey extends ColumnKey {
}
