package wmt.common.framework;

/**
 * Names what a connection is scoped to: the device itself (index 0) or one of its components.
 */
public final class Key implements ItemKey, DeviceId, portal.config.circuits.CircuitId {
    private final int index;

    public Key(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public final boolean equals(Object obj) {
        return obj instanceof Key && ((Key) obj).index == index;
    }

    public final int hashCode() {
        return index;
    }

    public final String toString() {
        return "Key " + index;
    }
}
