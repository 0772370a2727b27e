/*
 * Declares five column definitions for per-interface routing data and, through createTable, asks a
 * connection for one table publisher over all five in the listed order.
 */
package unnamed;

import portal.publishers.TablePublisher;

import syviza.definition.ObjectDefinition;

/**
 * The routing properties of the device's interfaces, by interface:
 */
final class RouteProperties {
    static final ObjectDefinition statusKey = def("statusKey", (byte) 4);
    static final ObjectDefinition enabledFlag = def("enabledFlag", (byte) 2);
    static final ObjectDefinition primaryFlag = def("primaryFlag", (byte) 2);
    static final ObjectDefinition secondaryFlag = def("secondaryFlag", (byte) 2);
    static final ObjectDefinition sourceKey = def("sourceKey", (byte) 2);

    private RouteProperties() {}

    private static ObjectDefinition def(String name, byte type) {
        // Each qualified name is RouteProperties. plus the short name, which is also passed as the
        // last argument.
        return new ObjectDefinition("RouteProperties." + name, true, type, 4, null, true, name);
    }

    static TablePublisher createTable(Connection connection) {
        return connection.getTable(new ObjectDefinition[] { statusKey, enabledFlag, primaryFlag, secondaryFlag, sourceKey });
    }
}
