/*
 * Edits a Boolean cell as a two-item combo box, where the first label stands for true and the
 * second for false.
 */
package unnamed;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public final class ChoiceCellEditor extends DefaultCellEditor {

    public ChoiceCellEditor(String first, String second) {
        super(new JComboBox(new Object[] { first, second }));
    }

    public final Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
        ((JComboBox) getComponent()).setSelectedIndex(Boolean.TRUE.equals(value) ? 0 : 1);
        return getComponent();
    }

    public final Object getCellEditorValue() {
        // Maps the selection back, so index 0 gives TRUE and anything else gives FALSE.
        return Boolean.valueOf(((JComboBox) getComponent()).getSelectedIndex() == 0);
    }
}
