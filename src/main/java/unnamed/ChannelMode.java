package unnamed;

/** A named channel mode of a channel. */
public final class ChannelMode {
    private final String name;

    public ChannelMode(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
