package portal.config.circuits;

import portal.publishers.EditableTable;
import portal.publishers.RowsPublisher;

/**
 * The rows chosen in the view of a table.
 */
final class SelectedRows {
    final int rows[];

    private SelectedRows(int rows[]) {
        this.rows = rows;
    }

    static SelectedRows of(RowsPublisher table) {
        return new SelectedRows(((EditableTable) table).getSelection());
    }
}
