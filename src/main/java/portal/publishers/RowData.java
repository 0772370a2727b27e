package portal.publishers;

import java.util.Map;

/**
 * The fields of one row, looked up by key.
 */
public class RowData implements RowContext {
    final Map fields;

    public RowData(Row row) {
        this(row.getFields());
    }

    public RowData(Map fields) {
        this.fields = fields;
    }

    public final Object lookup(Object key) {
        return fields.get(key);
    }

    public final Object get(Object key) {
        return fields.get(key);
    }
}
