package unnamed;

/**
 * One row of a table: the table in _x and the row's index in _y.
 */
public final class TableRow extends ValuePair {

    public TableRow(Object table, Object row) {
        super(table, row);
    }
}
