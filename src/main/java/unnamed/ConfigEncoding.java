package unnamed;

/** How a configuration is encoded: by an index up to a maximum. */
public final class ConfigEncoding {
    private final int maximumIndex;

    public ConfigEncoding(int maximumIndex) {
        this.maximumIndex = maximumIndex;
    }

    public final int getMaximumIndex() {
        return maximumIndex;
    }
}
