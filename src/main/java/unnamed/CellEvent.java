package unnamed;

/**
 * The click of a table cell, at its view row and column.
 */
public final class CellEvent {
    private final int row;
    private final int column;

    public CellEvent(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public final int getRow() {
        return row;
    }

    public final int getColumn() {
        return column;
    }
}
