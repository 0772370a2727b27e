/*
 * Edits a cell in a plain text field, trims the text when asked to, and keeps the editor open
 * while the text is too long.
 */
package unnamed;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

public final class TextCellEditor extends DefaultCellEditor {
    private final int length;
    private final boolean trim;

    public TextCellEditor(int length, boolean trim) {
        super(new JTextField());
        this.length = length;
        this.trim = trim;
    }

    public final Object getCellEditorValue() {
        String text = ((JTextField) getComponent()).getText();
        return trim ? text.trim() : text;
    }

    public final boolean stopCellEditing() {
        // For example, with length 3 "abcd" is refused and editing continues. With trim on, " abc
        // " becomes "abc" and is accepted.
        return getCellEditorValue().toString().length() <= length && super.stopCellEditing();
    }
}
