package unnamed;

import portal.publishers.Table;

/**
 * A read-only table of rows over the columns added, following the rows' changes.
 */
final class DetailTable extends DataTable {

    DetailTable(Object options) {
        super(null);
        getTable().setPreferredScrollableViewportSize(new java.awt.Dimension(300, 100));
    }

    final void setRows(Table rows) {
        setModel(rows);
    }
}
