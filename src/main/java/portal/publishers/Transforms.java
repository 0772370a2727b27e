/*
 * Wraps a publisher in a publisher derived from it by a function.
 */
package portal.publishers;

public final class Transforms {
    private Transforms() {}

    public static Publisher transform(Publisher publisher, Object function) {
        return new DerivedPublisher(function, publisher);
    }
}
