/*
 * Lists the circuits of a connection in a one-column table of names, with a text field under it.
 * Pressing Enter in the field while a row is selected builds an item from that row with its names
 * renamed to the typed text. The item is kept as the edited one, and an OwnerUpdater is run.
 * getSelected returns that last edited item, not whichever row is selected now.
 */
package portal.config.circuits;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

import portal.publishers.EditableTable;
import portal.publishers.Item;
import portal.publishers.Preset;

import unnamed.ColumnSpec;
import unnamed.Connection;
import unnamed.DataTable;
import unnamed.Messages;

/**
 * The circuits and their names: the name typed in names the chosen circuit.
 */
final class OwnerPanel extends JPanel {
    final DataTable owners = new DataTable(null);
    /**
     * Points at this panel itself.
     */
    final OwnerPanel selection = this;
    final EditableTable model;
    /**
     * Null until Enter is first pressed with a row selected.
     */
    private Item edited;

    OwnerPanel(Connection connection) {
        super(new BorderLayout());
        model = new EditableTable(CircuitPublishers.getCircuits(connection));
        owners.setModel(model);
        owners.addColumn(new ColumnSpec(Messages.NAME_HEADER.format(), CircuitPlanner.valueKey));
        final JTextField name = new JTextField();
        name.addActionListener(e -> {
            // Without a selected row, Enter changes nothing.
            if(!hasSelection())
                return;
            CircuitNames names = (CircuitNames) model.get(getSelectedIndex(), CircuitPlanner.valueKey);
            // The row's fields are used as they are, except the value column, which gets the names
            // returned by setName with the typed text.
            edited = new Preset(model.getRow(getSelectedIndex()).getFields()).set(CircuitPlanner.valueKey, names.setName(name.getText()));
            new OwnerUpdater(this).update();
        });
        add(owners.getComponent());
        add(name, BorderLayout.SOUTH);
    }

    final boolean hasSelection() {
        return owners.getTable().getSelectedRow() >= 0;
    }

    final Item getSelected() {
        return edited;
    }

    final int getSelectedIndex() {
        return owners.getTable().getSelectedRow();
    }
}
