package portal.publishers;

/**
 * Publishers, or their values, by key.
 */
public interface PublisherGroup {
    Object get(Object key);
}
