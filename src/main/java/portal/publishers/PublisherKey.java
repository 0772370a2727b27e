/*
 * Marker type; MappedPublisher fills null fields under such keys.
 */
package portal.publishers;

public interface PublisherKey {
}
