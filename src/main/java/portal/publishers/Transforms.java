package portal.publishers;

public final class Transforms {
    private Transforms() {}

    /** The publisher's value, as the function makes it from the publisher. */
    public static Publisher transform(Publisher publisher, Object function) {
        return new DerivedPublisher(function, publisher);
    }
}
