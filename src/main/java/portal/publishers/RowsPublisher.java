package portal.publishers;

/**
 * A published table whose cells are read by row and key.
 */
public interface RowsPublisher extends Publisher, TableSource {
}
