package portal.publishers;

/**
 * Gives the value of an attribute.
 */
public interface PublisherContext {

    Object get(Object attribute);
}
