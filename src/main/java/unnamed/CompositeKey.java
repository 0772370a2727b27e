package unnamed;

import java.util.Arrays;

/**
 * The key of a circuit row: the port number, then the sub-index where there is one.
 */
public final class CompositeKey {
    private final int parts[];

    public CompositeKey(int... parts) {
        this.parts = parts;
    }

    public final int getPart(int index) {
        return parts[index];
    }

    public final int size() {
        return parts.length;
    }

    public final boolean equals(Object o) {
        return o instanceof CompositeKey && Arrays.equals(parts, ((CompositeKey) o).parts);
    }

    public final int hashCode() {
        return Arrays.hashCode(parts);
    }
}
