package unnamed;

import javax.swing.JLabel;

/**
 * Follows a publisher table: its row count and the name of the row selected, in a status line.
 */
final class TableController {
    private final PublisherTable table;
    final JLabel status = new JLabel(" ");

    TableController(PublisherTable table) {
        this.table = table;
        table.getTable().getSelectionModel().addListSelectionListener(new SelectionChangeListener(this));
        table.model.addTableModelListener(new TableChangeListener(this));
        onTableChanged();
    }

    final void onSelectionChanged() {
        int row = table.getTable().getSelectedRow();
        status.setText(table.model.getRowCount() + (row < 0 ? "" : ": " + table.model.getValueAt(row, 0)));
    }

    final void onTableChanged() {
        onSelectionChanged();
    }
}
