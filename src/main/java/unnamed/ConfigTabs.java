/*
 * Builds a panel that holds a tabbed pane with five configuration tabs, in this order: network
 * settings, protocol settings, Multilink PPP, interface addressing and static routing. Each tab
 * page is taken from a newly built sub-panel, and tab changes go to a TabChangeHandler.
 */
package unnamed;

import java.awt.Window;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import portal.ui.widgets.Widgets;

public final class ConfigTabs implements PanelProvider
{
    private final JPanel panel = Widgets.createPanel();
    final JTabbedPane tabbedPane = new JTabbedPane();

    public ConfigTabs(ConnectionContext ctx, Window owner)
    {
        panel.add(tabbedPane);

        // The network tab title is the localized text followed by a trailing space.
        tabbedPane.add(
                (new NetworkSettingsPanel(ctx)).getPanel(),
                (new StringBuffer())
                        .append(
                                Messages.NETWORK_SETTINGS_TAB
                                        .format(new String[0])).append(
                        " ").toString());

        tabbedPane.add(
                (new ProtocolSettingsPanel(ctx)).getPanel(),
                Messages.PROTOCOL_SETTINGS_TAB.format(
                        new String[0]));
        tabbedPane.add((new MultilinkPppPanel(ctx)).getPanel(),
                "Multilink PPP");
        tabbedPane.add(
                (new InterfaceAddressingPanel()).getPanel(),
                Messages.INTERFACE_ADDRESSING_TAB.format(new String[0]));
        tabbedPane.add(
                (new StaticRoutingPanel()).getPanel(),
                Messages.STATIC_ROUTING_TAB.format(new String[0]));
        // The change listener is added after all the tabs, so the selection change that Swing
        // fires when the first tab is added never reaches it.
        tabbedPane.addChangeListener(new TabChangeHandler(this));
    }

    public JPanel getPanel()
    {
        return panel;
    }

}
