package unnamed;

/**
 * A code that the device sent and that names no value.
 */
public class InvalidCodeException extends Exception {

    public InvalidCodeException(String message) {
        super(message);
    }
}
