package portal.publishers;

public final class TableFilter {

    private TableFilter() {}

    /** The rows for which the RowCondition or RowFilter holds; writes reach the table. */
    public static DerivedTable filter(Object table, Object condition) {
        return new DerivedTable(table).where(condition);
    }
}
