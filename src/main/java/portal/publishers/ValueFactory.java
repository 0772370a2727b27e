package portal.publishers;

/**
 * Makes a value from the attributes that a context gives.
 */
public interface ValueFactory {

    boolean accepts(PublisherContext context, Object value);

    Object create(PublisherContext context);
}
