/*
 * Keeps a circuit's kind combo box and the selected row of a GridTable in step both ways. Choosing
 * a row copies that tributary's kind into the combo box, and a change of the combo box's contents
 * writes the chosen kind back to the selected tributary. Each connect to a different circuit first
 * removes the listeners it added before, so one table never feeds two circuits.
 */
package unnamed;

import javax.swing.ComboBoxModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

import wmt.common.components.CircuitModel;

/**
 * Keeps a circuit's kind choice on the kind of the tributary selected in its table, and sets the
 * selected tributary's kind when another kind is chosen.
 */
final class TableSync {
    /**
     * Last circuit connected, compared by identity; it starts null, so connecting to null before
     * any circuit does nothing.
     */
    private CircuitModel circuit;
    /**
     * The selection model, kinds model and both listeners are kept only so the next connect can
     * remove them.
     */
    private ListSelectionModel selection;
    private ListSelectionListener selectionListener;
    private ComboBoxModel kindsModel;
    private ListDataListener kindsListener;

    final void connect(CircuitModel circuit, final GridTable table) {
        // Reconnecting to the same circuit returns early, so the listeners are never added twice.
        if(this.circuit == circuit)
            return;
        this.circuit = circuit;
        // The listener is still null before the first connect, when there is nothing to remove.
        if(selectionListener != null) {
            selection.removeListSelectionListener(selectionListener);
            kindsModel.removeListDataListener(kindsListener);
        }
        final TributaryModel tributaries = circuit.getPortModel().getTributaryModel();
        final ComboBoxModel kinds = circuit.getTribTypeModel();
        selectionListener = e -> {
            // getSelectedRow is -1 when no row is selected, and then the combo box is left as it
            // is.
            if(table.getSelectedRow() >= 0)
                kinds.setSelectedItem(tributaries.typeAt(table.getSelectedRow()));
        };
        selection = table.getSelectionModel();
        selection.addListSelectionListener(selectionListener);
        kindsListener = new ListDataListener() {
            public void contentsChanged(ListDataEvent e) {
                // The kind is written only when a row is selected and a kind is chosen, and the
                // cast needs the model's items to be TributaryKind values.
                if(table.getSelectedRow() >= 0 && kinds.getSelectedItem() != null)
                    tributaries.setTypeAt(table.getSelectedRow(), (TributaryKind) kinds.getSelectedItem());
            }

            // Kinds being added to or removed from the list do not change any tributary.
            public void intervalAdded(ListDataEvent e) {
            }

            public void intervalRemoved(ListDataEvent e) {
            }
        };
        kindsModel = kinds;
        kinds.addListDataListener(kindsListener);
    }
}
