package unnamed;

/**
 * The error status of a request, such as 33 for an object that the device does not hold.
 */
public final class RequestError {
    public static final int NO_SUCH_INSTANCE = 33;

    final int status;
    private final String description;

    RequestError(int status, String description) {
        this.status = status;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final String toString() {
        return status + " " + description;
    }
}
