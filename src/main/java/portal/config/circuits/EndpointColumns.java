package portal.config.circuits;

import portal.publishers.SimpleProperty;

/**
 * The columns of one end of a circuit row as a slot view reads it: the module's slot, the port
 * type and the first port (the end's port count is Fields.portCount).
 */
final class EndpointColumns {
    static final EndpointColumns endpoints[] = { new EndpointColumns("1"), new EndpointColumns("2") };

    final SimpleProperty slotKey;
    final SimpleProperty portTypeKey;
    final SimpleProperty portKey;

    private EndpointColumns(String end) {
        slotKey = new SimpleProperty("slot" + end, false);
        portTypeKey = new SimpleProperty("portType" + end, false);
        portKey = new SimpleProperty("port" + end, false);
    }
}
