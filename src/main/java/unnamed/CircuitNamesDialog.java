/*
 * Shows a name field above a one-column table of channel names. On OK it returns the names with
 * the new name and each row's text applied in order; on Cancel or close it returns the original
 * object.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import portal.config.circuits.CircuitNames;

public final class CircuitNamesDialog {
    private CircuitNamesDialog() {}

    public static CircuitNames show(Frame owner, CircuitNames names) {
        List channels = names.getCircuitNames();
        JTextField name = new JTextField(names.getName());
        JTable table = new JTable(channels.size(), 1);
        for(int i = 0; i < channels.size(); i++)
            table.setValueAt(channels.get(i), i, 0);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(name, BorderLayout.NORTH);
        panel.add(new JScrollPane(table));
        // Closing the dialog is treated like Cancel, since only OK_OPTION goes on to apply the
        // edits.
        if(JOptionPane.showConfirmDialog(owner, panel, Messages.CIRCUIT_NAME_LABEL.format(), JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
            return names;
        // Text still being typed into a cell reaches the table only when editing stops, so without
        // this the last edit would be lost.
        if(table.isEditing())
            table.getCellEditor().stopCellEditing();
        CircuitNames edited = names.setName(name.getText());
        for(int i = 0; i < channels.size(); i++)
            edited = edited.setCircuitName(i, String.valueOf(table.getValueAt(i, 0)));
        return edited;
    }
}
