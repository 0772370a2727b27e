/*
 * A text-field table cell editor that shows a cell through a java.text Format and parses the
 * edited text back with the same Format.
 */
package unnamed;

import java.awt.Component;
import java.text.Format;
import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public final class FormatCellEditor extends DefaultCellEditor {
    private final Format format;

    public FormatCellEditor(Format format, int columns) {
        super(new JTextField(columns));
        this.format = format;
    }

    public final Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
        ((JTextField) getComponent()).setText(value == null ? "" : format.format(value));
        return getComponent();
    }

    public Object getCellEditorValue() {
        String text = ((JTextField) getComponent()).getText();
        try {
            // Parsing starts at the beginning and may stop early, so with a number format the text
            // 12abc yields 12; text that cannot be parsed, empty text included, comes back as the
            // raw String.
            return format.parseObject(text);
        } catch (ParseException e) {
            return text;
        }
    }
}
