package unnamed;

import java.awt.Container;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Shows the device's default gateway when the static routing tab is chosen.
 */
final class TabChangeHandler implements ChangeListener {
    private final ConfigTabs tabs;

    TabChangeHandler(ConfigTabs tabs) {
        this.tabs = tabs;
    }

    public final void stateChanged(ChangeEvent e) {
        Container page = (Container) tabs.tabbedPane.getSelectedComponent();
        RouteTable table = (RouteTable) RouteTable.find(page, "StaticRoutingTable");
        if(table != null)
            table.showGateway(page);
    }
}
