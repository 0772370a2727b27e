/*
 * Reads a module's status bits from the device by key index. It publishes a fresh value whenever
 * the device's status property changes, so listeners resolve again.
 */
package unnamed;

import portal.publishers.PublishedValue;

import wmt.common.framework.ContextKey;

final class StatusResolver extends PublishedValue {
    private final Connection connection;

    private StatusResolver(Connection connection) {
        this.connection = connection;
        connection.device.addPropertyChangeListener(e -> {
            if(ModuleStatus.STATUS.getName().equals(e.getPropertyName()))
                setValue(new Object());
        });
    }

    static StatusResolver forConnection(Connection connection) {
        return new StatusResolver(connection);
    }

    final ModuleStatus resolve(ContextKey key) {
        Object bits = connection.device.get(ModuleStatus.STATUS.getName(), key.getKey().getIndex());
        // Anything other than an Integer, null included, gives status 0.
        return new ModuleStatus(bits instanceof Integer ? ((Integer) bits).intValue() : 0);
    }
}
