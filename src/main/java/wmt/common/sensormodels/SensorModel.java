package wmt.common.sensormodels;

import syviza.definition.ObjectDefinition;

/** A sensor of a port: the device object it reads. */
public class SensorModel {
    public final ObjectDefinition definition;

    public SensorModel(ObjectDefinition definition) {
        this.definition = definition;
    }

    /** What filters tell the sensor by: its definition. */
    public Object getKey() {
        return definition;
    }
}
