package portal.publishers;

/**
 * The rows of a table put together from several tables.
 */
public interface CompositeSource extends RowModel {
}
