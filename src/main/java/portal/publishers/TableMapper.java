/*
 * Adds columns to a DerivedTable over a source table, each column's value read from its source row
 * through a converter.
 */
package portal.publishers;

import java.util.function.Function;

/**
 * A table with columns worked out from its source's rows.
 */
public final class TableMapper extends DerivedTable {

    public TableMapper(TablePublisher source) {
        super(source);
    }

    public final void map(ColumnSource key, final Object field, final Function converter) {
        // Columns from map are read only: applyValue always returns false, and readValue applies
        // the function to the row's field.
        put(key, new ColumnConverter() {
            public boolean applyValue(Row row, Object value) {
                return false;
            }

            public Object readValue(Row row) {
                return converter.apply(row.get(field));
            }
        });
    }

    /**
     * Takes a ready converter, whose applyValue decides whether a write is taken.
     */
    public final void mapFlag(ColumnSource key, ColumnConverter converter) {
        put(key, converter);
    }
}
