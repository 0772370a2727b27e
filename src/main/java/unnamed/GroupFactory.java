/*
 * Returns the connection's publisher target for the sensor bypass definition, asking the
 * connection anew on each call.
 */
package unnamed;

import portal.publishers.PublisherTarget;

import syviza.definition.ObjectDefinitions;

public final class GroupFactory {

    private GroupFactory() {}

    public static PublisherTarget createGroup(Connection connection) {
        return connection.getDefinition(ObjectDefinitions.SENSOR_BYPASS);
    }
}
