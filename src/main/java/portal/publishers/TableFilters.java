package portal.publishers;

public final class TableFilters {
    private TableFilters() {}

    /** The rows of the table for which the condition holds, following the table. */
    public static TablePublisher filter(TablePublisher table, RowCondition condition) {
        return new DerivedTable(table).where(condition);
    }
}
