/*
 * Holds the size of one connection type as an immutable value; setPorts and sum return new
 * instances. The total rate is the per-port rate times the port count, while the converters are
 * built from the per-port rate alone.
 */
package portal.config.circuits;

import unnamed.RateConverter;
import wmt.common.framework.Unit;

/**
 * The size of one connection type of a module: its ports, the ports its licence allows, and the
 * rate and unit of a port.
 */
public final class ConnectionSize {
    private final int ports;
    private final int limitedPorts;
    private final long bps;
    private final Unit unit;

    public ConnectionSize(int ports, int limitedPorts, long bps, Unit unit) {
        this.ports = ports;
        this.limitedPorts = limitedPorts;
        this.bps = bps;
        this.unit = unit;
    }

    public final int getPortCount() {
        return ports;
    }

    public final int getPortLimitedCount() {
        return limitedPorts;
    }

    public final Unit getUnit() {
        return unit;
    }

    public final long getSizeBps() {
        // The int port count is widened to long before multiplying. For example, 4 ports at 2048
        // bps give 8192.
        return bps * ports;
    }

    public final long getDisplaySizeBps() {
        return getSizeBps();
    }

    public final RateConverter getDisplaySizeConverter() {
        return getConverter();
    }

    public final RateConverter getConverter() {
        // The converter is built from the per-port rate, not from the total.
        return new RateConverter(bps);
    }

    public final ConnectionSize setPorts(int count) {
        // The licensed count is capped at the new port count. For example, 8 ports with 6 licensed
        // give 4/4 after setPorts(4) and 10/6 after setPorts(10).
        return new ConnectionSize(count, Math.min(count, limitedPorts), bps, unit);
    }

    public final ConnectionSize sum(ConnectionSize other) {
        // Adds the port and licensed counts; the rate and unit are always this instance's,
        // whatever the other's are.
        return new ConnectionSize(ports + other.ports, limitedPorts + other.limitedPorts, bps, unit);
    }

    public final boolean equals(Object obj) {
        // The unit is compared by identity, not with equals.
        return obj instanceof ConnectionSize && ports == ((ConnectionSize) obj).ports && limitedPorts == ((ConnectionSize) obj).limitedPorts && bps == ((ConnectionSize) obj).bps && unit == ((ConnectionSize) obj).unit;
    }

    public final int hashCode() {
        // The hash uses only the port counts, so sizes that differ only in rate or unit hash alike
        // while still being unequal.
        return ports * 31 + limitedPorts;
    }

    public final String toString() {
        return ports + "/" + limitedPorts + "x" + bps;
    }
}
