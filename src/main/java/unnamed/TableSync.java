package unnamed;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import wmt.common.components.CircuitModel;

/**
 * Keeps a circuit's kind choice on the kind of the tributary selected in its table, and sets the
 * selected tributary's kind when another kind is chosen.
 */
final class TableSync {
    private CircuitModel circuit;

    final void connect(CircuitModel circuit, final GridTable table) {
        if(this.circuit == circuit)
            return;
        this.circuit = circuit;
        final TributaryModel tributaries = circuit.getPortModel().getTributaryModel();
        final ComboBoxModel kinds = circuit.getTribTypeModel();
        table.getSelectionModel().addListSelectionListener(e -> {
            if(table.getSelectedRow() >= 0)
                kinds.setSelectedItem(tributaries.typeAt(table.getSelectedRow()));
        });
        kinds.addListDataListener(new ListDataListener() {
            public void contentsChanged(ListDataEvent e) {
                if(table.getSelectedRow() >= 0 && kinds.getSelectedItem() != null)
                    tributaries.setTypeAt(table.getSelectedRow(), (TributaryKind) kinds.getSelectedItem());
            }

            public void intervalAdded(ListDataEvent e) {
            }

            public void intervalRemoved(ListDataEvent e) {
            }
        });
    }
}
