package unnamed;

import portal.config.circuits.PortType;
import portal.publishers.ConstantSource;
import portal.publishers.ValueSource;

/**
 * Whether a module's port carries multicast circuits: its shared ports do.
 */
public final class MulticastSupport {
    private MulticastSupport() {}

    public static ValueSource create(Connection module, PortType port) {
        return new ConstantSource(Boolean.valueOf(port.isShared()));
    }
}
