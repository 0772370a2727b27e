package portal.publishers;

/** The value of its sources as a filter passes it. */
public class FilteredPublisher extends DerivedPublisher {

    public FilteredPublisher(Object filter, Operand... sources) {
        super(filter, sources);
    }

    /** The list of one field of the table's rows, following the table. */
    public FilteredPublisher(TablePublisher table, final Object field) {
        super((ValueFunction) inputs -> {
            java.util.List values = new java.util.ArrayList();
            for(int i = 0; i < table.getRowCount(); i++)
                values.add(table.get(i, field));
            return values;
        }, table);
    }
}
