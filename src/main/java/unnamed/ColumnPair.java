package unnamed;

/**
 * A row and a column of it, as a column condition is asked about them.
 */
final class ColumnPair extends ValuePair {

    ColumnPair(Object row, ColumnSpec column) {
        super(row, column);
    }
}
