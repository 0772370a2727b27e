package portal.publishers;

/** A publisher that takes writes. */
public interface MutablePublisher extends Publisher {
}
