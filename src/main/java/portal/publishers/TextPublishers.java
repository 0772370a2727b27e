package portal.publishers;

public final class TextPublishers {

    private TextPublishers() {}

    /** The publisher's value as text. */
    public static Publisher of(Publisher publisher) {
        return new DerivedPublisher((PublisherFunction) inputs -> String.valueOf(inputs[0].getValue()), publisher);
    }
}
