package unnamed;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Gives a table the program's usual look: fixed columns, single selection, filled viewport.
 */
public final class TableDecorator {

    private TableDecorator() {}

    public static void decorate(JTable table) {
        table.getTableHeader().setReorderingAllowed(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setFillsViewportHeight(true);
        table.setRowHeight(Math.max(table.getRowHeight(), 20));
    }
}
