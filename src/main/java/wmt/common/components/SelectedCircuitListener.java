/*
 * Keeps the dialog's context selection in step with its circuit selection: no selected circuit
 * clears the context, otherwise the circuit's context id is selected.
 */
package wmt.common.components;

import portal.config.circuits.ConnectableKey;

import unnamed.SelectionCallback;

final class SelectedCircuitListener implements SelectionCallback
{

    SelectedCircuitListener(SensorDialog dialog)
    {
        this.dialog = dialog;
    }

    public void selectionChanged()
    {
        ConnectableKey connectablekey = dialog.circuitModel.getSelectedCircuit();

        if (connectablekey == null) {
            dialog.contextModel.clearSelection();
        }
        else {
            dialog.contextModel.selectContext(connectablekey.getContextId());
        }
    }

    private SensorDialog dialog;
}
