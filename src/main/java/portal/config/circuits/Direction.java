package portal.config.circuits;

/** The direction of a circuit, seen from one of its ends. */
public final class Direction {
    public static final Direction BIDIRECTIONAL = new Direction("BIDIRECTIONAL", false);
    public static final Direction BOTH = new Direction("BOTH", false);
    public static final Direction OUTPUT = new Direction("OUTPUT", true);
    public static final Direction OUTGOING = new Direction("OUTGOING", true);
    public static final Direction INCOMING = new Direction("INCOMING", true);
    /** The end that sends, the source of a one-way circuit, is its outgoing end. */
    public static final Direction SEND = OUTGOING;
    public static final Direction RECEIVE = INCOMING;

    private final String name;
    private final boolean directional;

    private Direction(String name, boolean directional) {
        this.name = name;
        this.directional = directional;
    }

    public static Direction of(boolean unidirectional, Direction direction) {
        return unidirectional ? direction : BIDIRECTIONAL;
    }

    public final boolean isDirectional() {
        return directional;
    }

    public final Direction reverse() {
        return this == SEND ? RECEIVE : this == RECEIVE ? SEND : this == OUTGOING ? INCOMING : this == INCOMING ? OUTGOING : this;
    }

    public final String toString() {
        return name;
    }
}
