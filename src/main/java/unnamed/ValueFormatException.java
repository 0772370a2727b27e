package unnamed;

/**
 * A received value that does not fit its object.
 */
public class ValueFormatException extends Exception {

    public ValueFormatException(String message) {
        super(message);
    }
}
