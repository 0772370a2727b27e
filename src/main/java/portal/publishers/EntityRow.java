package portal.publishers;

/**
 * A row given to a filter.
 */
public interface EntityRow extends Item {
}
