package portal.publishers;

/**
 * Adapts publishers to the widgets that show them.
 */
public final class PublisherAdapters {
    private PublisherAdapters() {}

    public static Publisher adapt(Publisher publisher) {
        return new DerivedPublisher((ValueFunction) inputs -> String.valueOf(inputs[0].getValue()), publisher);
    }
}
