package unnamed;

/** A named channel options of a channel. */
public final class ChannelOptions {
    private final String name;

    public ChannelOptions(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
