package portal.publishers;

/**
 * Adapts publishers to the widgets that show them.
 */
public final class PublisherAdapters {
    private PublisherAdapters() {}

    /** The publisher's value as text, as TextPublishers gives it. */
    public static Publisher adapt(Publisher publisher) {
        return TextPublishers.of(publisher);
    }
}
