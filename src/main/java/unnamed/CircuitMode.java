package unnamed;

/** How a hot-standby device uses its tributary ports: together, or SPLIT between its two units. */
public final class CircuitMode {
    public static final CircuitMode COMBINED = new CircuitMode("COMBINED");
    public static final CircuitMode SPLIT = new CircuitMode("SPLIT");

    private final String name;

    private CircuitMode(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
