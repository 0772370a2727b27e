/*
 * Immutable status with a failure flag and reason text; outside the package only OK can be
 * obtained.
 */
package portal.publishers;

public final class PublisherStatus {
    public static final PublisherStatus OK = new PublisherStatus(false, "");
    private final boolean failed;
    private final String reason;

    PublisherStatus(boolean failed, String reason) {
        this.failed = failed;
        this.reason = reason;
    }

    public final boolean isFailed() {
        return failed;
    }

    public final String getReason() {
        return reason;
    }
}
