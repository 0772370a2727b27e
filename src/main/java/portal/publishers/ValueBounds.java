package portal.publishers;

public interface ValueBounds {

    Object getDefaultValue(PublisherKey key);

    Object getAlternateValue(PublisherKey key);

    boolean isDefaultValue(PublisherKey key, Object value);
}
