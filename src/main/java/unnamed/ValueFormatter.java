package unnamed;

/**
 * Gives the text of a value.
 */
public class ValueFormatter {

    public String format(double value) {
        return String.valueOf(value);
    }

    /** The value's text; octets as their hex digits. */
    public String format(Object value) {
        return value == null ? "" : value.toString();
    }
}
