package wmt.common.framework;

/**
 * A device or component as the program shows it: by its description.
 */
public final class Device {
    private final String description;

    public Device(String description) {
        this.description = description;
    }

    public final String toString() {
        return description;
    }
}
