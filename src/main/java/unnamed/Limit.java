package unnamed;

/** A named limit of a channel. */
public final class Limit {
    private final String name;

    public Limit(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
