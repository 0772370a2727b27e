package portal.publishers;

/**
 * Tells whether a value is valid: Boolean.TRUE when it is.
 */
public interface ValueValidator {

    Object validate(Object value);
}
