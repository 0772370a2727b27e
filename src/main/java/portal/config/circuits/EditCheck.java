/*
 * Allows editing only when exactly one row is selected, that row is inside the table, and its
 * direction is BIDIRECTIONAL. The bounds check runs first, so getValueAt never receives a row past
 * the end.
 */
package portal.config.circuits;

import portal.publishers.RowsPublisher;

final class EditCheck {
    private EditCheck() {}

    static boolean canEdit(RowsPublisher rows, SelectedRows selected) {
        return selected.rows.length == 1 && selected.rows[0] < rows.getRowCount()
            && Direction.BIDIRECTIONAL.equals(rows.getValueAt(selected.rows[0], CircuitAllocator.DIRECTION_KEY));
    }
}
