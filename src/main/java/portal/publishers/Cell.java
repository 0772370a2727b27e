/*
 * A handle on one cell of a table, fixed by row index and field, through which a value is written
 * into that table.
 */
package portal.publishers;

/**
 * One cell of a table:
 */
public final class Cell {
    private final Table table;
    private final int row;
    private final Object field;

    public Cell(Table table, int row, Object field) {
        this.table = table;
        this.row = row;
        this.field = field;
    }

    public final void setValue(Object value) {
        table.set(row, field, value);
    }
}
