package unnamed;

import javax.swing.table.TableCellRenderer;

/** Draws the cells of a table. */
public interface CellRenderer extends TableCellRenderer {
}
