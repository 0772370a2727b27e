package portal.diagnostics.ethernet;

import javax.swing.JComponent;
import javax.swing.JLabel;

import unnamed.Connection;
import unnamed.PortEntry;

/** One line on a port: its name and status. */
final class PortSummary {
    private final JLabel label;

    PortSummary(Connection connection, PortEntry entry) {
        label = new JLabel(entry.getConfig().getName() + "  " + entry.getStatus());
    }

    public final JComponent getComponent() {
        return label;
    }
}
