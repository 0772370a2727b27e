package portal.config.circuits;

import java.awt.LayoutManager;

import javax.swing.JPanel;

import unnamed.ConfigTable;

/**
 * The circuits screen's panel; its ports table is enabled while the ports are.
 */
final class CircuitRootPanel extends JPanel {
    private final PortsEnabledModel ports;

    CircuitRootPanel(LayoutManager layout, PortsEnabledModel ports) {
        super(layout);
        this.ports = ports;
    }

    final void setTable(final ConfigTable table) {
        ports.addListener(() -> table.getTable().setEnabled(ports.isEnabled()));
        table.getTable().setEnabled(ports.isEnabled());
    }
}
