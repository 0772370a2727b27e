package portal.publishers;

public final class TextPublishers {

    private TextPublishers() {}

    /** The publisher's value as text. */
    public static Publisher of(Publisher publisher) {
        return new DerivedPublisher((PublisherFunction) inputs -> String.valueOf(inputs[0].getValue()), publisher);
    }

    /** The publisher's value as text, followed by the separator and the text. */
    public static Publisher join(Publisher publisher, String separator, String text) {
        return new DerivedPublisher((PublisherFunction) inputs -> inputs[0].getValue() + separator + text, publisher);
    }
}
