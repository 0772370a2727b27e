package unnamed;

/**
 * Gives the default gateway the next hop that the field holds while it is valid.
 */
final class NextHopChangeListener implements ValueListener {
    private final StaticRoutingPanel panel;

    NextHopChangeListener(StaticRoutingPanel panel) {
        this.panel = panel;
    }

    public final void onMessage(String message) {
        RouteTable table = (RouteTable) RouteTable.find(panel.getPanel(), "StaticRoutingTable");
        table.gatewayHop = message.length() == 0 ? null : message;
        table.setGateway(table.gatewayOn);
    }

    public final void onToggle(boolean toggledOn) {
        if(!toggledOn)
            ((RouteTable) RouteTable.find(panel.getPanel(), "StaticRoutingTable")).gatewayHop = null;
    }
}
