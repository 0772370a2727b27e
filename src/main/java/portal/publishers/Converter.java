package portal.publishers;

/**
 * Turns a value into another and back.
 */
public interface Converter {
    Object convert(Object value) throws Exception;

    default Object reverse(Object value) {
        throw new UnsupportedOperationException("No way back for " + value);
    }
}
