package unnamed;

/**
 * How a table widget is shown: the number of rows it shows without scrolling.
 */
public final class TableOptions {
    final int visibleRows;
    final boolean sorting;

    private TableOptions(int visibleRows, boolean sorting) {
        this.visibleRows = visibleRows;
        this.sorting = sorting;
    }

    public static TableOptions basic() {
        return defaults();
    }

    /** These options with the rows sorted by the column whose header is clicked. */
    public final TableOptions withSorting() {
        return new TableOptions(visibleRows, true);
    }

    public static TableOptions defaults() {
        return new TableOptions(0, false);
    }

    public final TableOptions withVisibleRows(int rows) {
        return new TableOptions(rows, sorting);
    }
}
