package portal.publishers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One row of a table: its fields by key, and the key that names the row in its table. Setting a
 * field gives a new row and leaves this one as it is.
 */
public class Row implements RowBinder, AttributeSource, Record {
    final Map fields;
    private final Object key;

    public Row(Map fields) {
        this(fields, null);
    }

    public Row(RowBuilder builder) {
        this(builder.fields, null);
    }

    public Row(RowTable table, int row) {
        this(table.getRow(row).fields, table.getRow(row).key);
    }

    public Row(Object field, Object value) {
        this(Collections.singletonMap(field, value), null);
    }

    public Row(RowData data) {
        this(data.fields, null);
    }

    public Row(Map fields, Object key) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap(fields));
        this.key = key;
    }

    public final Object get(Object field) {
        return fields.get(field);
    }

    public final boolean has(Object field) {
        return fields.containsKey(field);
    }

    public Row set(Object field, Object value) {
        Map copy = new LinkedHashMap(fields);
        copy.put(field, value);
        return new Row(copy, key);
    }

    /**
     * The key that names this row in its table: on a device table, the row's instance.
     */
    public final Object key() {
        return key;
    }

    public final Map getFields() {
        return fields;
    }

    /**
     * Writes this row's fields into the table's row.
     */
    public final void setRow(RowTable table, int row) {
        table.setRow(row, this);
    }

    public boolean equals(Object obj) {
        return obj instanceof Row && fields.equals(((Row) obj).fields) && java.util.Objects.equals(key, ((Row) obj).key);
    }

    public int hashCode() {
        return fields.hashCode();
    }

    public String toString() {
        return "Row" + (key == null ? "" : " " + key) + fields;
    }
}
