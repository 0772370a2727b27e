/*
 * Immutable pairing of a circuit capacity with lower and upper port limits. Changing the port
 * count or bandwidth returns a new instance; a port change past either limit returns this
 * unchanged.
 */
package portal.config.circuits;

public final class PortCountSpec
{
    public PortCountSpec(CircuitCapacity circuit, int minPorts, int maxPorts) {
        this.circuit = circuit;
        this.maxPorts = maxPorts;
        this.minPorts = minPorts;
    }
    public final PortCountSpec removePort() {
        int numberOfPorts = this.circuit.getPortCount();
        // At the minimum nothing changes; e.g. with min 2, three ports become two, and two stay
        // two.
        if (numberOfPorts <= this.minPorts) {
            return this;
        }
        return new PortCountSpec(this.circuit.createPorts(numberOfPorts - 1),
                this.minPorts, this.maxPorts);
    }
    /**
     * Declared to return Object, so callers must cast to reach the new spec.
     */
    public final Object addPort() {
        int numberOfPorts = this.circuit.getPortCount();
        if (numberOfPorts >= this.maxPorts) {
            return this;
        }
        return new PortCountSpec(this.circuit.createPorts(numberOfPorts + 1),
                this.minPorts, this.maxPorts);
    }
    public final CircuitCapacity getCircuit() {
        return this.circuit;
    }
    public final PortCountSpec withBandwidth(int mbps) {
        return new PortCountSpec(this.circuit.createMbps(mbps), this.minPorts, this.maxPorts);
    }
    public final PortCountSpec withPortCount(int ports) {
        return new PortCountSpec(this.circuit.createPorts(ports), this.minPorts, this.maxPorts);
    }
    public final long getTotalBps() {
        // Uses the maximum port count, not the current one: a rate of 10 with max 4 gives 40.
        return this.circuit.getBps() * this.maxPorts;
    }
    public final int getMaxPorts() {
        return this.maxPorts;
    }
    public final int getMinPorts() {
        return this.minPorts;
    }
    public final String toString() {
        return this.circuit + ":[" + this.minPorts + "," + this.maxPorts + "]";
    }

    private final CircuitCapacity circuit;
    private final int   maxPorts;
    private final int   minPorts;
}
