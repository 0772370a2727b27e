/*
 * Builds read-only table columns. Their rows come from a converter applied to a proxy of the
 * schema interface.
 */
package portal.publishers;

import java.util.List;

/**
 * Builds the columns of a table from a schema and the converter that gives its rows.
 */
public final class ColumnFactory {
    private ColumnFactory() {}

    public static TableColumns createColumns(Class schema, RowConverter converter) {
        return new ConvertedColumns(schema, converter);
    }

    static final class ConvertedColumns implements TableColumns {
        final Object schema;
        final RowConverter converter;

        ConvertedColumns(Class schema, RowConverter converter) {
            this.schema = ColumnProxies.create(schema);
            this.converter = converter;
        }

        /**
         * Calls the converter afresh on every use, so getRowCount and get each rebuild the rows
         * from the schema proxy instead of caching them.
         */
        final List rows() {
            return converter.toRows(schema);
        }

        public final int getRowCount() {
            return rows().size();
        }

        public final Object get(int row, Object field) {
            return ((Row) rows().get(row)).get(field);
        }

        public final void set(int row, Object field, Object value) {
            throw new UnsupportedOperationException("Converted rows take no writes");
        }
    }
}
