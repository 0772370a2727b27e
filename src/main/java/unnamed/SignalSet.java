package unnamed;

import portal.publishers.ValuePublisher;

import syviza.definition.ObjectDefinitions;

/**
 * The publishers that describe what a connection is scoped to.
 */
public final class SignalSet {
    private final Connection connection;

    private SignalSet(Connection connection) {
        this.connection = connection;
    }

    public static SignalSet of(Connection connection) {
        return new SignalSet(connection);
    }

    public final ValuePublisher titlePublisher() {
        return connection.value(ObjectDefinitions.DESCRIPTION);
    }
}
