package unnamed;

/**
 * A check of the program's own state that failed.
 */
public class AssertionFailedException extends RuntimeException {

    public AssertionFailedException(String message) {
        super(message);
    }
}
