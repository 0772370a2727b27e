package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows the cells of a column with the given horizontal alignment. */
final class ColumnCellRenderer extends DefaultTableCellRenderer {

    ColumnCellRenderer(ColumnSpec column, int alignment) {
        setHorizontalAlignment(alignment);
    }
}
