/*
 * Responds to an action by finding the panel's table registered as StaticRoutingTable and
 * inserting a row into it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Inserts a route into the panel's route table.
 */
final class InsertRouteListener implements ActionListener {
    private final StaticRoutingPanel panel;

    InsertRouteListener(StaticRoutingPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        ((RouteTable) RouteTable.find(panel.getPanel(), "StaticRoutingTable")).insertRow();
    }
}
