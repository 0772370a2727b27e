package unnamed;

import java.util.Arrays;

/**
 * The index of a table row on the device: one part, or a part and its sub-index.
 */
public final class CompoundIndex implements Comparable {
    private final int parts[];

    public CompoundIndex(int parts[]) {
        this.parts = parts;
    }

    public final boolean isSimple() {
        return parts.length == 1;
    }

    public final int part(int index) {
        return parts[index];
    }

    public final int compareTo(Object o) {
        return Arrays.compare(parts, ((CompoundIndex) o).parts);
    }

    public final boolean equals(Object o) {
        return o instanceof CompoundIndex && Arrays.equals(parts, ((CompoundIndex) o).parts);
    }

    public final int hashCode() {
        return Arrays.hashCode(parts);
    }

    public final String toString() {
        return Arrays.toString(parts);
    }
}
