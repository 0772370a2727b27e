package unnamed;

/**
 * A column of a table by its index.
 */
final class ColumnRef {
    final int index;

    private ColumnRef(int index) {
        this.index = index;
    }

    static ColumnRef of(int index) {
        return new ColumnRef(index);
    }
}
