/*
 * Wraps a row instance number as a value object whose equality, hash and text all follow the
 * number, so instances can key maps and sets.
 */
package unnamed;

/**
 * The instance of a row on the device.
 */
public final class InstanceNumber {
    private final int instance;

    public InstanceNumber(int instance) {
        this.instance = instance;
    }

    public final boolean equals(Object o) {
        return o instanceof InstanceNumber && instance == ((InstanceNumber) o).instance;
    }

    public final int hashCode() {
        // Equal numbers give equal hashes, keeping hashCode consistent with equals.
        return instance;
    }

    public final String toString() {
        return String.valueOf(instance);
    }
}
