/*
 * Holds the device object definition of one sensor channel, named "SensorModels." plus the channel
 * name; only this package creates channels.
 */
package wmt.common.sensormodels;

import syviza.definition.ObjectDefinition;

/**
 * A channel of a port's sensor:
 */
public final class SensorChannel {
    public final ObjectDefinition definition;

    SensorChannel(String name) {
        definition = new ObjectDefinition("SensorModels." + name, true, (byte) 2, 4, null, true, name);
    }
}
