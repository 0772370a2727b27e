/*
 * An immutable pair of a port count and a per-port bit rate; each create method returns a new
 * instance with one field changed.
 */
package portal.config.circuits;

/** The size of a circuit: its ports and the rate of each. */
public final class CircuitCapacity {
    private final int ports;
    private final long bps;

    public CircuitCapacity(int ports, long bps) {
        this.ports = ports;
        this.bps = bps;
    }

    public final int getPortCount() {
        return ports;
    }

    public final long getBps() {
        return bps;
    }

    public final CircuitCapacity createPorts(int count) {
        return new CircuitCapacity(count, bps);
    }

    public final CircuitCapacity createMbps(int mbps) {
        // The literal 1000000L makes the product a long, so 5000 Mbps gives 5000000000 without int
        // overflow.
        return new CircuitCapacity(ports, mbps * 1000000L);
    }

    public final String toString() {
        // For example, 2 ports at 10 Mbps print as "2x10000000".
        return ports + "x" + bps;
    }
}
