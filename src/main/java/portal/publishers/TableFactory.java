/*
 * create gives a DerivedTable of the table with the cell rule registered under itself as key.
 * createTable publishes the rows of converted columns that the filter's current predicate accepts,
 * worked out again when any input of the columns' converter changes or the filter changes.
 */
package portal.publishers;

public final class TableFactory {
    private TableFactory() {}

    public static DerivedTable create(Object table, CellRule mapper) {
        DerivedTable mapped = new DerivedTable(table);
        mapped.put(mapper, mapper);
        return mapped;
    }

    public static TablePublisher createTable(TableColumns columns, FilterSource filter) {
        // Only ColumnFactory.ConvertedColumns gets past this cast.
        ColumnFactory.ConvertedColumns converted = (ColumnFactory.ConvertedColumns) columns;
        TablePublisher table = new TablePublisher();
        unnamed.ChangeHandler filterRows = () -> {
            java.util.List rows = new java.util.ArrayList();
            for(java.util.Iterator i = converted.rows().iterator(); i.hasNext();) {
                Row row = (Row) i.next();
                if(((unnamed.RowPredicate) filter.getValue()).applies(row))
                    rows.add(row);
            }
            // Published as an unmodifiable list, so readers cannot change the table's rows.
            table.setValue(java.util.Collections.unmodifiableList(rows));
        };
        DataSource inputs[] = converted.converter.getInputs();
        for(int i = 0; i < inputs.length; i++)
            ((Publisher) inputs[i]).addListener(filterRows);
        filter.addListener(filterRows);
        filterRows.run();
        return table;
    }
}
