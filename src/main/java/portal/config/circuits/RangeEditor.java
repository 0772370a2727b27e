package portal.config.circuits;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.TableCellEditor;

/**
 * Edits the number of channels of a range, from its first channel: at least one, and no more
 * than the range may take within its span.
 */
final class RangeEditor extends AbstractCellEditor implements TableCellEditor {
    private final JSpinner size = new JSpinner();
    private CircuitRange edited;

    public final Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
        edited = (CircuitRange) value;
        int most = Math.min(edited.getBound().getMax() - edited.getMin() + 1, Math.max(edited.getMaxSize(), edited.getRange().getSize()));
        size.setModel(new SpinnerNumberModel(edited.getRange().getSize(), 1, Math.max(1, most), 1));
        return size;
    }

    public final Object getCellEditorValue() {
        return edited.setRange(edited.getRange().fromMin(((Number) size.getValue()).intValue()));
    }
}
