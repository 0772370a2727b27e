/*
 * Wraps an int index as a value: two instances are equal when their indexes match, the hash is the
 * index itself, and the text is its decimal form.
 */
package unnamed;

/**
 * The index of an object's instance on the device.
 */
public final class IndexValue {
    private final int index;

    public IndexValue(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public final boolean equals(Object o) {
        return o instanceof IndexValue && ((IndexValue) o).index == index;
    }

    public final int hashCode() {
        return index;
    }

    public final String toString() {
        return String.valueOf(index);
    }
}
