/*
 * Puts the interface settings component of the given context in the center of one panel, built
 * once and returned by getPanel.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The multilink PPP settings:
 */
final class MultilinkPppPanel implements PanelProvider {
    private final JPanel panel = new JPanel(new BorderLayout());

    MultilinkPppPanel(ConnectionContext ctx) {
        panel.add(new InterfaceSettingsPanel(ctx).getComponent(), BorderLayout.CENTER);
    }

    public final JPanel getPanel() {
        return panel;
    }
}
