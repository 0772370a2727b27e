package portal.publishers;

/** A field of the row that the selector picks, following the table. */
public final class TableColumnPublisher extends DerivedPublisher {

    public TableColumnPublisher(TablePublisher table, RowSelector selector, Object field) {
        super((ValueFunction) in -> selector.select(table) < 0 ? null : table.get(selector.select(table), field), table);
    }
}
