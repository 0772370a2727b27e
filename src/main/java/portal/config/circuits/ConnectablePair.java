package portal.config.circuits;

import portal.publishers.SimpleProperty;

/** The two columns of one end of a circuit row: its connectable and its range. */
public final class ConnectablePair {
    public final SimpleProperty connectableKey;
    public final SimpleProperty rangeKey;
    public final SimpleProperty connectable;
    public final SimpleProperty range;
    public final SimpleProperty connectableColumn;
    public final SimpleProperty rangeColumn;

    public ConnectablePair(SimpleProperty connectableKey, SimpleProperty rangeKey) {
        this.connectableKey = connectable = connectableColumn = connectableKey;
        this.rangeKey = range = rangeColumn = rangeKey;
    }
}
