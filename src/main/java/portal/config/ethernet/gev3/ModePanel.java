package portal.config.ethernet.gev3;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import portal.publishers.ValuePublisher;

import unnamed.Connection;
import unnamed.Messages;

import syviza.definition.DeviceProperties;
import syviza.definition.PortMode;

/**
 * The mode tab: the port mode of the Ethernet component, chosen from the modes it offers. A choice
 * is written to the device, and the choice follows the device.
 */
final class ModePanel {
    private final JPanel panel = new JPanel();
    private final JComboBox modes = new JComboBox(new Object[] { PortMode.STANDARD, PortMode.EXTENDED });
    private final ValuePublisher mode;

    ModePanel(Connection connection) {
        mode = connection.source(DeviceProperties.PORT_MODE);
        panel.add(new JLabel(Messages.MODE_TAB.get()));
        panel.add(modes);
        mode.addListener(() -> SwingUtilities.invokeLater(this::show));
        show();
        modes.addActionListener(e -> {
            if(modes.getSelectedItem() != null && !modes.getSelectedItem().equals(mode.getValue()))
                mode.set(modes.getSelectedItem());
        });
    }

    private void show() {
        modes.setSelectedItem(mode.getValue());
    }

    final JComponent getComponent() {
        return panel;
    }
}
