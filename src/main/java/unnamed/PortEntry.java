package unnamed;

import wmt.common.framework.Status;

/** A port of the component as a row of its port table: its config and status. */
public final class PortEntry implements RowView {
    private final Config config;
    private final Status status;

    public PortEntry(Config config, Status status) {
        this.config = config;
        this.status = status;
    }

    public final Config getConfig() {
        return config;
    }

    public final Status getStatus() {
        return status;
    }

    public final boolean equals(Object o) {
        return o instanceof PortEntry && ((PortEntry) o).config.equals(config);
    }

    public final int hashCode() {
        return config.hashCode();
    }
}
