/*
 * Reads sensor values, uptime and a label for one port through the context's connection. Sensor
 * values are taken at the port's key, and uptime at the component as a whole.
 */
package unnamed;

import portal.publishers.ValuePublisher;

import wmt.common.framework.ComponentType;
import wmt.common.sensormodels.SensorModel;

import syviza.definition.Definitions;

/** The circuit of a port of a component: its sensors' values, its uptime and its label. */
public final class CircuitBuilder {
    private final Connection component;
    private final Config port;

    public CircuitBuilder(Object owner, ComponentDescription description, ComponentType type, boolean shared, PortalContext context, Config port, int period) {
        this.component = context.connection;
        this.port = port;
    }

    public final ValuePublisher forSensor(SensorModel sensor) {
        // The connection is scoped to the port's key before the sensor's definition is read, so
        // each port gets its own value publisher.
        return component.forKey(port.getKey()).value(sensor.definition);
    }

    public final ValuePublisher uptime() {
        return component.value(Definitions.UPTIME);
    }

    public final CircuitBuilder getCircuit() {
        return this;
    }

    public final String getLabel() {
        return port.getName();
    }
}
