/*
 * Builds a table column whose renderer reduces each value to on or off and picks an icon and a
 * text for that state; editability is fixed when the column is built.
 */
package unnamed;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import wmt.common.gui.utilities.Icons;

/**
 * A column that shows a state as an icon and a text: one pair while the state is on (true or a
 * non-zero number), another while it is off.
 */
public class IconStateColumn extends Column {
    private final Icon onIcon;
    private final String onText;
    private final Icon offIcon;
    private final String offText;
    private final boolean editable;

    public IconStateColumn(String title, Object key, boolean editable) {
        // Uses the shared active and inactive icons and no texts, so each cell shows its raw value
        // beside the icon.
        this(title, key, editable, Icons.ACTIVE.getIcon(), null, Icons.INACTIVE.getIcon(), null);
    }

    public IconStateColumn(String title, Object key, boolean editable, Icon onIcon, String onText, Icon offIcon, String offText) {
        super(title, key);
        this.onIcon = onIcon;
        this.onText = onText;
        this.offIcon = offIcon;
        this.offText = offText;
        this.editable = editable;
    }

    protected boolean isEditable() {
        return editable;
    }

    protected TableCellRenderer getRenderer() {
        return new DefaultTableCellRenderer() {
            public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
                // On means Boolean.TRUE or a number whose int value is nonzero: 3 is on, 0.5
                // truncates to 0 and is off, and any string is off.
                boolean on = Boolean.TRUE.equals(value) || value instanceof Number && ((Number) value).intValue() != 0;
                String text = on ? onText : offText;
                // When no text is set for the state, the value itself is shown.
                super.getTableCellRendererComponent(table, text != null ? text : value, selected, focused, row, column);
                // A null value shows no icon and counts as off.
                setIcon(value == null ? null : on ? onIcon : offIcon);
                return this;
            }
        };
    }
}
