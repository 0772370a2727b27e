/*
 * A fixed set of circuit types, each pairing a code with its text. fromValue maps 1 to port, 2 to
 * channel and any other code to unknown, so callers can compare types by identity.
 */
package unnamed;

/**
 * The type of a circuit on an Ethernet component.
 */
public final class CircuitType {
    public static final CircuitType unknown = new CircuitType(0, "unknown");
    public static final CircuitType port = new CircuitType(1, "port");
    public static final CircuitType channel = new CircuitType(2, "channel");

    private final int value;
    private final String description;

    private CircuitType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public static CircuitType fromValue(int value) {
        // For example, fromValue(5) returns unknown and does not fail.
        return value == 1 ? port : value == 2 ? channel : unknown;
    }

    public final String getDescription() {
        return description;
    }

    public final String toString() {
        return description;
    }
}
