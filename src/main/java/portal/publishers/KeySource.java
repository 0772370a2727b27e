package portal.publishers;

/**
 * Publishes the name of an item.
 */
public interface KeySource extends Publisher {
}
