/*
 * Converter that returns each value unchanged, null included.
 */
package portal.publishers;

public final class PassThrough {

    public final Object convert(Object value) {
        return value;
    }
}
