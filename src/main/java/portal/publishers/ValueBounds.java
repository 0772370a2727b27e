/*
 * Gives the default value for a publisher key.
 */
package portal.publishers;

public interface ValueBounds {

    Object getDefaultValue(PublisherKey key);
}
