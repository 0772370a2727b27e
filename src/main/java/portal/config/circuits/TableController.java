package portal.config.circuits;

import unnamed.ConfigTable;
import unnamed.Connection;
import unnamed.UpdateListener;

/**
 * Enables the ports table, and filters it again when the filter choice changes.
 */
final class TableController implements UpdateListener {
    private final PortsEnabledModel ports;
    private final ConfigTable table;

    TableController(PortsEnabledModel ports, ConfigTable table, CircuitRenderer renderer, CircuitRootPanel panel, Connection context) {
        this.ports = ports;
        this.table = table;
    }

    final void setEnabled(boolean enabled) {
        ports.setEnabled(enabled);
    }

    public final void update() {
        table.run();
    }
}
