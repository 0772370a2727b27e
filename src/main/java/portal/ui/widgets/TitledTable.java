/*
 * A table inside a scroll pane with a titled border. The scroll pane, not the table, is the
 * component to place in a layout.
 */
package portal.ui.widgets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/** A table under a title. */
public final class TitledTable {
    private final JTable table = new JTable();
    private final JScrollPane pane = new JScrollPane(table);

    public TitledTable(String columns[], String title) {
        pane.setBorder(BorderFactory.createTitledBorder(title));
        // Starts with the given column headers and zero rows. setModel replaces the model, and
        // with it those headers.
        table.setModel(new javax.swing.table.DefaultTableModel(columns, 0));
    }

    public final void setModel(TableModel model) {
        table.setModel(model);
    }

    public final JTable getTable() {
        return table;
    }

    public final JComponent getComponent() {
        return pane;
    }
}
