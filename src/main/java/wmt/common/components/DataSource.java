/*
 * Describes a framework item that supplies a sensor, its range and whether it is enabled.
 */
package wmt.common.components;

import unnamed.Range;
import unnamed.Sensor;

import wmt.common.framework.FrameworkItem;

public interface DataSource extends FrameworkItem {
    public Sensor getSource();

    public Range getRange();

    public boolean isEnabled();
}
