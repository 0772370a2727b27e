/*
 * Derives the device's online state from the link-state attribute a connection reaches, following
 * the attribute as it changes.
 */
package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;

import syviza.definition.Attributes;

/** States of the device that a connection reaches. */
public final class ConnectionPublishers {
    private ConnectionPublishers() {}

    public static ValuePublisher linkState(Connection connection) {
        // Only the number 1 means ONLINE; 0, 2 or any other number gives OFFLINE.
        return new DerivedPublisher((ValueFunction) in -> ((Number) in[0].getValue()).intValue() == 1 ? DeviceState.ONLINE : DeviceState.OFFLINE, connection.value(Attributes.LINK_STATE));
    }
}
