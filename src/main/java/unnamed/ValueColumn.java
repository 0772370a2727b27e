package unnamed;

import portal.publishers.Table;

/**
 * A column of choices: a row is ticked while its field holds this column's value, and ticking it
 * writes the value.
 */
public class ValueColumn extends Column {
    private final Object value;

    public ValueColumn(String title, Object value, Object key) {
        super(title, key);
        this.value = value;
    }

    /** A column that shows the field's value itself. */
    public ValueColumn(String title, Object key) {
        this(title, null, key);
    }

    protected Object getValue(Table rows, int row) {
        return value == null ? rows.get(row, key) : Boolean.valueOf(value.equals(rows.get(row, key)));
    }

    protected void setValue(Table rows, int row, Object ticked) {
        if(value == null)
            rows.set(row, key, ticked);
        else if(Boolean.TRUE.equals(ticked))
            rows.set(row, key, value);
    }

    protected Class getType() {
        return value == null ? Comparable.class : Boolean.class;
    }
}
