/*
 * Publishes a change whenever any device property named "ProtectionInfo..." changes, so listeners
 * re-read protection data. resolve wraps a key for the same connection.
 */
package unnamed;

import portal.publishers.PublishedValue;

import wmt.common.framework.ContextKey;

final class ProtectionResolver extends PublishedValue {
    private final Connection connection;

    private ProtectionResolver(Connection connection) {
        this.connection = connection;
        connection.device.addPropertyChangeListener(e -> {
            // A fresh Object is distinct from every earlier value, so each such property change
            // gives a new published value.
            if(e.getPropertyName().startsWith("ProtectionInfo."))
                setValue(new Object());
        });
    }

    static ProtectionResolver forConnection(Connection connection) {
        return new ProtectionResolver(connection);
    }

    final ProtectionInfo resolve(ContextKey key) {
        return new ProtectionInfo(connection, key);
    }
}
