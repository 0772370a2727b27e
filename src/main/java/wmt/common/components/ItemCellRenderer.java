/*
 * Renders each sensor item in a list with the item's own icon and label, greyed out unless the
 * dialog's sensor map yields active sensors for that item.
 */
package wmt.common.components;

import java.awt.Component;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

final class ItemCellRenderer extends DefaultListCellRenderer
{

    ItemCellRenderer(SensorDialog dialog)
    {
        this.dialog = dialog;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        // The superclass call applies the selection and focus colours; the icon and text set after
        // it replace the default string of the value.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        // Every list value must be a SensorItem, or this cast throws ClassCastException.
        SensorItem item = (SensorItem) value;
        setIcon(item.getIcon());
        setText(item.getLabel());

        // Enabled only while the map is set and yields entries for this item.
        setEnabled(
                dialog.sensorMapModel.hasValue() &&
                SensorDialog.activeSensors(dialog, item, (Map) dialog.sensorMapModel.getValue()).size() != 0);

        return this;
    }

    private SensorDialog dialog;
}
