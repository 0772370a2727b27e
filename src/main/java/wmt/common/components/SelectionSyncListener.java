/*
 * Whenever the list selection changes, copies the dialog's currently selected sensor item into its
 * item selection.
 */
package wmt.common.components;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionSyncListener implements ListSelectionListener
{

    SelectionSyncListener(SensorDialog dialog)
    {
        this.dialog = dialog;
    }

    public void valueChanged(ListSelectionEvent listselectionevent)
    {
        SensorItem item = dialog.getSelectedItem();
        dialog.itemSelection.select(item);
    }

    private SensorDialog dialog;
}
