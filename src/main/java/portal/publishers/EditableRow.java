package portal.publishers;

/**
 * A row whose fields can be written: a write reaches the row's table.
 */
public final class EditableRow {
    private Row row;

    public EditableRow(Row row) {
        this.row = row;
    }

    public final Object get(Object key) {
        return row.get(key);
    }

    /** Writes the field; true when its value changed. */
    public final boolean set(Object key, Object value) {
        boolean changed = !java.util.Objects.equals(row.get(key), value);
        row.set(key, value);
        return changed;
    }
}
