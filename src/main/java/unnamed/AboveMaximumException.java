package unnamed;

/** A value above the maximum of its range. */
public final class AboveMaximumException extends IllegalArgumentException {
    public AboveMaximumException(String message) {
        super(message);
    }
}
