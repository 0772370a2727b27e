package unnamed;

import portal.publishers.Publisher;

import syviza.definition.Attributes;

/** Flags of the device that a connection reaches. */
public final class ConnectionStates {
    private ConnectionStates() {}

    public static Publisher booleanState(Connection connection) {
        return connection.value(Attributes.ALARM_ENABLED);
    }
}
