/*
 * Holds the CIRCUIT definition and returns the connection's publisher target for it.
 */
package portal.config.circuits;

import portal.publishers.PublisherTarget;

import unnamed.Connection;

import syviza.definition.ObjectDefinition;

public final class CircuitConfigs {
    public static final ObjectDefinition CIRCUIT = new ObjectDefinition("CircuitConfigs.CIRCUIT", true, (byte) 2, 4, null, true, "CIRCUIT");

    private CircuitConfigs() {}

    public static PublisherTarget forConnection(Connection connection) {
        return connection.getDefinition(CIRCUIT);
    }
}
