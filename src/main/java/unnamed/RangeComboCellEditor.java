/*
 * A table cell editor for the combo box in a ComboHost, whose selected item is the cell value.
 * setValue focuses the combo and selects the item, and getCellEditorValue falls back to the first
 * item when nothing is selected. When the RangeCombo's current item is a RangeValue,
 * stopCellEditing parses the text field through it and selects the result before finishing.
 */
package unnamed;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

import portal.config.circuits.RangeValue;

final class RangeComboCellEditor extends ComboHost.Delegate
{

    private RangeCombo rangeComboRenderer;

    private ComboHost combo_cell;

    RangeComboCellEditor(ComboHost comboHost, RangeCombo rangeCombo)
    {

        // Delegate is an inner class of ComboHost, so its constructor must be bound to the host
        // instance.
        comboHost.super();

        combo_cell = comboHost;

        rangeComboRenderer = rangeCombo;

    }

    public final void setValue(Object obj)
    {

        JComboBox combobox = combo_cell.getComboBox();

        combobox.requestFocus();

        combobox.setSelectedItem(obj);

    }

    public final Object getCellEditorValue()
    {

        JComboBox combobox = combo_cell.getComboBox();

        Object obj = combobox.getSelectedItem();

        if (obj == null)
            obj = combobox.getItemAt(0);

        return obj;

    }

    public final boolean stopCellEditing()
    {
        if (!(this.rangeComboRenderer.getItem() instanceof RangeValue))
            return super.stopCellEditing();

        // If parsing throws a NumberFormatException, an IllegalArgumentException or any other
        // exception, the edit is cancelled instead and the method still returns true.
        try
        {

            RangeValue driverinfo = (RangeValue) this.rangeComboRenderer.getItem();

            if (driverinfo != null)
            {

                Object driverinfo1 = driverinfo.parseRange(this.rangeComboRenderer.textField.getText());

                this.setValue(driverinfo1);

            }

            return super.stopCellEditing();

        }
        catch (NumberFormatException numberformatexception)
        {
        }
        catch (IllegalArgumentException illegalargumentexception)
        {
        }
        catch (Exception exception1)
        {

            Exception exception = exception1;

            exception1.printStackTrace();

        }

        super.cancelCellEditing();

        return true;

    }

}
