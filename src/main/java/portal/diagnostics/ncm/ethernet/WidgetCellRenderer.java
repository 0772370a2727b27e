package portal.diagnostics.ncm.ethernet;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import unnamed.CellWidget;

/**
 * Class implementation for rendering a cell.
 */
final class WidgetCellRenderer extends DefaultTableCellRenderer {

    WidgetCellRenderer(DiagnosticStatusColumn column) {
    }

    /**
     * Renders a cell using the widget held in the cell value.
     * 
     * @param table
     *            {@inheritDoc}.
     * @param value
     *            {@inheritDoc}.
     * @param isSelected
     *            {@inheritDoc}.
     * @param hasFocus
     *            {@inheritDoc}.
     * @param row
     *            {@inheritDoc}.
     * @param column
     *            {@inheritDoc}.
     * 
     * @return {@inheritDoc}.
     */
    public final Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {

        // Each cell value must be a CellWidget; any other type makes the cast throw
        // ClassCastException. The widget's component is returned as is, so selection and focus
        // styling from the default renderer is not applied.
        CellWidget wrapper = (CellWidget) value;

        /*
         * Ask the widget class to render itself.
         */
        return wrapper.getComponent();
    }
}
