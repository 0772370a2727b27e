/*
 * A group of sensors named by a string, shown with its name as label and the info icon. Two groups
 * are equal when their names are equal, so groups rebuilt from rows match; a null name makes
 * hashCode throw.
 */
package wmt.common.sensormodels;

import javax.swing.Icon;

import wmt.common.components.SensorItem;
import wmt.common.gui.utilities.Icons;

public final class SensorGroup implements SensorItem {
    private final String name;

    public SensorGroup(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return name;
    }

    public final Icon getIcon() {
        return Icons.INFO.getIcon();
    }

    public final boolean equals(Object other) {
        return other instanceof SensorGroup && ((SensorGroup) other).name.equals(name);
    }

    public final int hashCode() {
        return name.hashCode();
    }

    public final String toString() {
        return name;
    }
}
