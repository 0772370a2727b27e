/*
 * Reaches a port's sensor readings through a connection scoped to the port's number, and keeps the
 * period it was built with as its timeout. Each channel publisher is looked up on that port
 * connection by the channel's definition, and the status is the STATUS channel read the same way.
 */
package unnamed;

import portal.publishers.ValuePublisher;

import wmt.common.framework.Key;
import wmt.common.framework.UpdateMode;
import wmt.common.sensormodels.SensorChannel;
import wmt.common.sensormodels.SensorModels;

/**
 * The readings of a port's sensor channels on the device, and their status.
 */
final class SensorPublishers {
    private final Connection port;
    private final int period;

    SensorPublishers(Object model, Connection device, UpdateMode mode, boolean flag, Object executor, Config context, int period) {
        // The port is the device connection narrowed to a key built from the context's number.
        port = device.forKey(new Key(context.getNumber()));
        this.period = period;
    }

    final ValuePublisher getChannel(SensorChannel channel) {
        return port.value(channel.definition);
    }

    final ValuePublisher getStatus() {
        return getChannel(SensorModels.STATUS);
    }

    /**
     * Returns this object, so settings and readings share the same port connection.
     */
    final SensorPublishers getSettings() {
        return this;
    }

    /**
     * The period passed to the constructor, returned unchanged.
     */
    final int getTimeout() {
        return period;
    }
}
