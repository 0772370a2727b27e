package unnamed;

import javax.swing.JTable;

/**
 * A table of statistics, one name and value per row.
 */
public final class StatsTable extends JTable {

    public final void setColumnWidth(int column, int width) {
        getColumnModel().getColumn(column).setPreferredWidth(width);
    }
}
