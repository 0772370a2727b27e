package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lists the device's interfaces in the gateway's interface box, and moves the default gateway to
 * the interface chosen there.
 */
final class DefaultGatewayInterfaceListener implements ActionListener {
    private final StaticRoutingPanel panel;

    DefaultGatewayInterfaceListener(StaticRoutingPanel panel) {
        this.panel = panel;
        int found[] = Session.instances(InterfaceProperties.nameKey);
        for(int i = 0; i < found.length; i++)
            panel.defaultGatewayInterfaceBox.addItem(Session.get(InterfaceProperties.nameKey, found[i]));
    }

    public final void actionPerformed(ActionEvent e) {
        RouteTable table = (RouteTable) RouteTable.find(panel.getPanel(), "StaticRoutingTable");
        table.gatewayInterface = panel.defaultGatewayInterfaceBox.getSelectedItem();
        table.setGateway(table.gatewayOn);
    }
}
