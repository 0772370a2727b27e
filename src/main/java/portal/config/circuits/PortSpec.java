package portal.config.circuits;

import unnamed.PortReference;

/**
 * A port that a circuit may use: its type and the port itself.
 */
public final class PortSpec {
    public final PortType type;
    public final PortReference reference;

    public PortSpec(PortType type, PortReference reference) {
        this.type = type;
        this.reference = reference;
    }
}
