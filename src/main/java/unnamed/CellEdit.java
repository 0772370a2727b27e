package unnamed;

import portal.publishers.RowBinder;

/**
 * An edit that a table asks about: the row in _x, the column's key in _y, and the column.
 */
public final class CellEdit extends CellContext {
    private final Object column;

    public CellEdit(RowBinder row, Object key, Object column) {
        super(row, key);
        this.column = column;
    }

    public final RowBinder getRow() {
        return (RowBinder) _x;
    }

    public final Object getColumn() {
        return _y;
    }

    public final Object getBinder() {
        return column;
    }
}
