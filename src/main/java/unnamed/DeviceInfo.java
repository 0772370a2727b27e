package unnamed;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinitions;

/**
 * What a view knows of the device (or component) that it shows: the connection to it.
 */
public final class DeviceInfo {
    final Connection connection;

    public DeviceInfo(Connection connection) {
        this.connection = connection;
    }

    public final Connection getDeviceId() {
        return connection;
    }

    public final Key getKey() {
        return connection.key;
    }

    public final DeviceInfo getDevice() {
        return this;
    }

    public final boolean isActive() {
        return connection.value(ObjectDefinitions.MODULE_DEFINITION).hasValue();
    }
}
