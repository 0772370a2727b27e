/*
 * Declares the name and MDIX column definitions of the interface properties table and asks a
 * connection for a table over both.
 */
package unnamed;

import portal.publishers.TablePublisher;

import syviza.definition.MdixMode;
import syviza.definition.ObjectDefinition;

/**
 * The device's network interfaces:
 */
final class InterfaceProperties {
    static final ObjectDefinition nameKey = new ObjectDefinition("InterfaceProperties.nameKey", true, (byte) 4, 64, null, true, "nameKey");
    static final ObjectDefinition mdixKey = new ObjectDefinition("InterfaceProperties.mdixKey", true, (byte) 2, 4, null, true, "mdixKey");

    static {
        // This runs during class initialisation, so the MDIX column carries MdixMode's descriptor
        // before createTable can use it.
        mdixKey.setDescriptor(MdixMode.descriptor);
    }

    private InterfaceProperties() {}

    static TablePublisher createTable(Connection connection) {
        return connection.getTable(new ObjectDefinition[] { nameKey, mdixKey });
    }
}
