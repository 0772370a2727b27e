/*
 * Wraps a routing tabs panel, refreshed once from the context at construction, as the centre of a
 * border-layout panel that getPanel returns.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The protocol settings:
 */
final class ProtocolSettingsPanel implements PanelProvider {
    private final JPanel panel = new JPanel(new BorderLayout());

    ProtocolSettingsPanel(ConnectionContext ctx) {
        RoutingTabsPanel routing = new RoutingTabsPanel();
        routing.refresh(ctx);
        panel.add(routing.getComponent(), BorderLayout.CENTER);
    }

    public final JPanel getPanel() {
        return panel;
    }
}
