package unnamed;

/** A named sensor of a channel. */
public final class Sensor {
    private final String name;

    public Sensor(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
