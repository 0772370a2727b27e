package portal.publishers;

public interface ValuePublisher extends Publisher {
}
