package portal.diagnostics.ncm.ethernet;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import portal.publishers.Condition;

import unnamed.CustomColumn;

/**
 * This class is used by {@link DiagnosticStatusPopup} to display
 * detailed status for an ethernet table in a popup.
 * 
 */
public final class DiagnosticStatusColumn extends CustomColumn {

    /**
     * One renderer serves every cell of this column.
     */
    private final WidgetCellRenderer renderer = new WidgetCellRenderer(this);

    /**
     * Constructs a diagnostic status column for the specified input.
     * 
     * @param headerText
     * @param input
     */
    protected DiagnosticStatusColumn(String headerText, Condition input, boolean frozenState) {
        super(headerText, input, false);
    }

    public final TableCellEditor getCellEditor() {
        return null;
    }

    /**
     * Cells are drawn by the widget held in each cell value.
     */
    public final TableCellRenderer getCellRenderer() {
        return renderer;
    }
}
