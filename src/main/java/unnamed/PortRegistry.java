package unnamed;

import portal.publishers.TablePublisher;

import syviza.definition.Attributes;
import syviza.definition.ObjectDefinition;

/**
 * The ports that the device registers: its table of port keys.
 */
public final class PortRegistry {

    private PortRegistry() {}

    public static TablePublisher create(Connection connection) {
        return connection.getTable(new ObjectDefinition[] { Attributes.PORT_KEY });
    }
}
