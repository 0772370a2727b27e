package unnamed;

/** A value below the minimum of its range. */
public final class BelowMinimumException extends IllegalArgumentException {
    public BelowMinimumException(String message) {
        super(message);
    }
}
