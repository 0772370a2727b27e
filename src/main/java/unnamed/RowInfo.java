package unnamed;

/** A row of a port table as its renderers see it. */
public final class RowInfo {
    private final PortEntry entry;

    public RowInfo(PortEntry entry) {
        this.entry = entry;
    }

    public final PortEntry getEntry() {
        return entry;
    }
}
