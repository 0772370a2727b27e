package portal.publishers;

/**
 * The text that sums up a filtered table, again whenever the table or its filter changes.
 */
public class FilterSummary extends DerivedPublisher {

    public FilterSummary(Formula formula, TableColumns columns, TablePublisher table, FilterSource filter) {
        super((ValueFunction) inputs -> formula.evaluate(new ValueHolder[] { table, filter }), table, filter);
    }
}
