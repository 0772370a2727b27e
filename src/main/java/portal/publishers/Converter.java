package portal.publishers;

/**
 * Turns a value into another and back.
 */
public interface Converter {
    Object convert(Object value) throws Exception;
}
