/*
 * A DerivedTable over the table, keeping the rows for which the condition holds.
 */
package portal.publishers;

public final class TableFilters {
    private TableFilters() {}

    public static TablePublisher filter(TablePublisher table, RowCondition condition) {
        return new DerivedTable(table).where(condition);
    }
}
