/*
 * Contract for one sensor's display settings as a service component: its sensor data, an index, a
 * changeable display mode and an active flag.
 */
package wmt.common.components;

import wmt.common.framework.ServiceComponent;
import wmt.common.sensormodels.SensorData;

public abstract interface SensorSettings extends ServiceComponent
{
    public abstract SensorData getSensorModel();

    public abstract int getIndex();

    public abstract DisplayMode getMode();

    public abstract void setMode(DisplayMode displayMode);

    public abstract boolean isActive();
}
