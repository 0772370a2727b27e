/*
 * Shows the settings panel above an Apply button; the page reads the settings once at construction
 * and writes them back on each Apply.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The network settings:
 */
final class NetworkSettingsPanel implements PanelProvider, ActionListener {
    private final JPanel panel = new JPanel(new BorderLayout());
    private final PortSettings settings = new PortSettings();
    /**
     * Field initializers run before the constructor body, so settings and page both exist by the
     * time read is called.
     */
    private final NetworkPortSettingsPage page = new NetworkPortSettingsPage(Messages.NETWORK_SETTINGS_TAB.format(), null, null, settings);

    NetworkSettingsPanel(ConnectionContext ctx) {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JButton apply = new JButton(Messages.APPLY.format());
        apply.addActionListener(this);
        buttons.add(apply);
        panel.add(settings.getPanel(), BorderLayout.NORTH);
        panel.add(buttons, BorderLayout.SOUTH);
        page.read();
    }

    public final JPanel getPanel() {
        return panel;
    }

    public final void actionPerformed(ActionEvent e) {
        page.write();
    }
}
