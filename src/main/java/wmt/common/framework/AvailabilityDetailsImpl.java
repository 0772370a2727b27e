/*
 * Holds an availability status code and text, both set at construction and returned unchanged.
 */
package wmt.common.framework;

public final class AvailabilityDetailsImpl implements AvailabilityDetails {
    private final int status;
    private final String text;

    public AvailabilityDetailsImpl(int status, String text) {
        this.status = status;
        this.text = text;
    }

    public final int getStatus() {
        return status;
    }

    public final String getText() {
        return text;
    }
}
