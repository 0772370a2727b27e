/*
 * Edits a table cell in a text field, and keeps editing open while the text is empty or only
 * spaces, such as "  ".
 */
package unnamed;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Edits a name;
 */
final class ColumnEditor extends DefaultCellEditor {

    ColumnEditor() {
        super(new JTextField());
    }

    public final boolean stopCellEditing() {
        return getCellEditorValue().toString().trim().length() > 0 && super.stopCellEditing();
    }
}
