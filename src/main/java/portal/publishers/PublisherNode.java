package portal.publishers;

/**
 * What a binder follows.
 */
public interface PublisherNode {
}
