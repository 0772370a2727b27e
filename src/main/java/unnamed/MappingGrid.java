/*
 * Wraps a grid table in a scroll pane; callers swap its model and selection model, set per-column
 * width and alignment, enable it, and release it by installing an empty model.
 */
package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import wmt.common.components.PortModel;

final class MappingGrid {
    private final GridTable table = new GridTable(false);
    private final JScrollPane pane = new JScrollPane(table);

    MappingGrid(JLabel label) {
        table.setName("MappingGrid");
    }

    final JComponent getComponent() {
        return pane;
    }

    /**
     * Compares by identity, so an equal but distinct model gives false.
     */
    final boolean hasTableModel(TableModel model) {
        return table.getModel() == model;
    }

    final void setModels(PortModel port, ListSelectionModel selection, TableModel model, PortModel source) {
        table.setModel(model);
        table.setSelectionModel(selection);
    }

    /**
     * The three arrays run in parallel, one entry per listed column index; a width of zero or less
     * keeps the current width.
     */
    final void setColumnLayout(int columns[], int widths[], int align[]) {
        for(int i = 0; i < columns.length; i++) {
            TableColumn column = table.getColumnModel().getColumn(columns[i]);
            if(widths[i] > 0)
                column.setPreferredWidth(widths[i]);
            // Boolean columns keep their default check-box renderer; the others get a new text
            // renderer with the given alignment, such as SwingConstants.RIGHT.
            if(table.getColumnClass(columns[i]) != Boolean.class) {
                DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
                renderer.setHorizontalAlignment(align[i]);
                column.setCellRenderer(renderer);
            }
        }
    }

    final void setGridEnabled(boolean enabled) {
        table.setEnabled(enabled);
    }

    final void release() {
        // The empty model leaves the table with no rows or columns and drops its reference to the
        // previous model.
        table.setModel(new DefaultTableModel());
    }
}
