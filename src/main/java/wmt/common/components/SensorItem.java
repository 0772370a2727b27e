/*
 * An item that is shown by an icon and a text label.
 */
package wmt.common.components;

import javax.swing.Icon;

public interface SensorItem {

    Icon getIcon();

    String getLabel();
}
