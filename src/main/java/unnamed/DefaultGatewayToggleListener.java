/*
 * Reacts to a checkbox click by finding the panel's table named StaticRoutingTable and turning its
 * default gateway on or off to match the box.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Turns the default gateway on or off;
 */
final class DefaultGatewayToggleListener implements ActionListener {
    private final StaticRoutingPanel panel;

    DefaultGatewayToggleListener(StaticRoutingPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        AbstractButton box = (AbstractButton) e.getSource();
        RouteTable table = (RouteTable) RouteTable.find(panel.getPanel(), "StaticRoutingTable");
        // With no gateway hop set, a tick is refused: the beep sounds and the box is cleared, so
        // setGateway receives false.
        if(box.isSelected() && table.gatewayHop == null) {
            Toolkit.getDefaultToolkit().beep();
            box.setSelected(false);
        }
        table.setGateway(box.isSelected());
    }
}
