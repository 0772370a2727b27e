/*
 * Renders a read-only table column as a status icon with its text.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/** A column that shows a status of each row as its kind's icon and name. */
public class IconColumn extends Column {
    private final IconKind kind;

    public IconColumn(String title, Object key, IconKind kind) {
        super(title, key);
        this.kind = kind;
    }

    protected boolean isEditable() {
        return false;
    }

    protected TableCellRenderer getRenderer() {
        // Builds a new renderer on each call.
        return new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
                // A value that is not already a StatusIcon is made into one from its text with
                // status 0; a null value becomes the text null.
                StatusIcon icon = value instanceof StatusIcon ? (StatusIcon) value : kind.createIcon(String.valueOf(value), 0);
                // The icon object is passed as the cell value, so the cell text is its toString.
                super.getTableCellRendererComponent(table, icon, selected, focused, row, column);
                setIcon(icon.getIcon());
                return this;
            }
        };
    }
}
