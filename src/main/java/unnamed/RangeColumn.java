package unnamed;

import portal.publishers.ColumnKey;

/**
 * A column of channel ranges, edited with the editor given.
 */
public final class RangeColumn extends ColumnSpec implements ColumnKey {
    public RangeColumn(String title, Object key, javax.swing.table.TableCellEditor editor) {
        super(title, key, true, 80, editor, null, 0, null);
    }
}
