/*
 * Renders each Boolean table cell as a centred check box, reusing this one component for every
 * cell.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Shows a Boolean cell as a check box.
 */
public class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {

    public CheckBoxRenderer() {
        setHorizontalAlignment(CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
        // Only Boolean.TRUE ticks the box; null or any other value shows it clear.
        setSelected(Boolean.TRUE.equals(value));
        // The background follows the table's selection colours so that a selected row stays
        // highlighted across this cell.
        setBackground(selected ? table.getSelectionBackground() : table.getBackground());
        return this;
    }
}
