package wmt.common.framework;

import unnamed.Connection;

import syviza.definition.ObjectDefinitions;

/** A component of the device: where it sits, and its kind as the device reports it. */
public final class DeviceComponent {
    public final Connection connection;
    private final Key location;

    public DeviceComponent(Connection connection, Key location) {
        this.connection = connection;
        this.location = location;
    }

    public final Key getPrimaryPhysicalLocation() {
        return location;
    }

    public final ComponentType getPhysicalComponentType(Key location) {
        return new ComponentType(String.valueOf(connection.forKey(location).getAttribute(ObjectDefinitions.MODULE_DEFINITION)));
    }
}
