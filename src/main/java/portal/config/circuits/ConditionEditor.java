/*
 * Acts as both the cell editor and the cell renderer for a rule's condition. Both paths turn the
 * cell value into display text with text(). The editor then turns the edited string back into an
 * object through parse, which MappingEditor overrides to parse mappings instead of conditions.
 */
package portal.config.circuits;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import unnamed.Condition;
import unnamed.ExpressionParser;
import unnamed.ValueExpression;

/**
 * Shows a rule's condition as its text and parses the edited text; text that does not parse
 * gives null.
 */
class ConditionEditor extends DefaultCellEditor implements TableCellRenderer {
    private final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

    ConditionEditor() {
        super(new JTextField());
    }

    /**
     * This is the hook that subclasses override. The base version parses a condition against a
     * symbol map built fresh on each call.
     */
    Object parse(String text) {
        return new ExpressionParser(text, CircuitConditions.createSymbolMap()).parseCondition();
    }

    public final Object getCellEditorValue() {
        // The typed string goes through parse, so the table receives the parsed object rather than
        // the raw text.
        return parse((String) super.getCellEditorValue());
    }

    public final Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
        return super.getTableCellEditorComponent(table, text(value), selected, row, column);
    }

    public final Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused, int row, int column) {
        return renderer.getTableCellRendererComponent(table, text(value), selected, focused, row, column);
    }

    private static String text(Object value) {
        // Conditions and value expressions show their display string. Null or any other value
        // shows an empty string, so editing starts blank.
        return value instanceof Condition ? ((Condition) value).getDisplayString() : value instanceof ValueExpression ? ((ValueExpression) value).getDisplayString() : "";
    }
}
