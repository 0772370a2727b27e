package portal.publishers;

/**
 * Turns a value into the form that is shown.
 */
public interface Formatter {

    Object format(Object value);
}
