/*
 * A JTable that can sort rows by header clicks and can fix or size a column by its header text.
 */
package unnamed;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

final class GridTable extends JTable {

    GridTable(boolean sortable) {
        setAutoCreateRowSorter(sortable);
    }

    final void configureColumn(int column, boolean fixed) {
        getColumnModel().getColumn(column).setResizable(!fixed);
    }

    final void sizeColumn(int column, int min, int extra, boolean fit) {
        TableColumn tableColumn = getColumnModel().getColumn(column);
        // The width is the header text's width plus extra plus eight pixels, but never below min:
        // a 50-pixel header with extra 10 and min 40 gives 68.
        int width = Math.max(min, getFontMetrics(getFont()).stringWidth(String.valueOf(tableColumn.getHeaderValue())) + extra + 8);
        tableColumn.setPreferredWidth(width);
        // With fit, the column cannot grow wider than this width.
        if(fit)
            tableColumn.setMaxWidth(width);
    }
}
