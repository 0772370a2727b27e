package unnamed;

import portal.publishers.ValuePublisher;

import syviza.definition.ObjectDefinition;

/**
 * The IA table's entry at a connection: the rate of a link in channels, the count of links, and
 * the module (by number) that they run on.
 */
final class IaTableHelper {
    static final ObjectDefinition RATE = new ObjectDefinition("IaTableHelper.RATE", true, (byte) 2, 4, null, true, "RATE");
    static final ObjectDefinition COUNT = new ObjectDefinition("IaTableHelper.COUNT", true, (byte) 2, 4, null, true, "COUNT");
    static final ObjectDefinition TYPE = new ObjectDefinition("IaTableHelper.TYPE", true, (byte) 2, 4, null, true, "TYPE");
    private final Connection connection;

    private IaTableHelper(Connection connection) {
        this.connection = connection;
    }

    static IaTableHelper forConnection(Connection connection) {
        return new IaTableHelper(connection);
    }

    final ValuePublisher getRatePublisher() {
        return connection.value(RATE);
    }

    final ValuePublisher getCountPublisher() {
        return connection.value(COUNT);
    }

    final ValuePublisher getTypePublisher() {
        return connection.value(TYPE);
    }
}
