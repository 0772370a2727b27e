/*
 * Wraps a context number as a value that is compared, hashed and printed by that number alone.
 */
package unnamed;

/** The number of a context of the device. */
public final class ContextId {
    final int number;

    public ContextId(int number) {
        this.number = number;
    }

    public final boolean equals(Object o) {
        return o instanceof ContextId && ((ContextId) o).number == number;
    }

    public final int hashCode() {
        // The number itself is the hash, which keeps it consistent with equals.
        return number;
    }

    public final String toString() {
        return String.valueOf(number);
    }
}
