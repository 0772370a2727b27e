package portal.publishers;

/**
 * A column named by its key, which is a name or a device definition. Columns with equal keys are
 * equal; bound to a table, a column reads and writes that table's cells.
 */
public class ColumnImpl implements KeyColumn, ValueColumn {
    private final Object key;
    private final boolean editable;
    private final Table table;

    public ColumnImpl(boolean editable) {
        this(null, editable);
    }

    public ColumnImpl(Object key, boolean editable) {
        this(key, editable, null);
    }

    ColumnImpl(Object key, boolean editable, Table table) {
        this.key = key;
        this.editable = editable;
        this.table = table;
    }

    /** The field that holds this column's value in a row: a definition, or the column itself. */
    final Object field() {
        return key == null || key instanceof String ? this : key;
    }

    public final Object valueAt(int row) {
        return table.get(row, field());
    }

    public final void set(int row, Object value) {
        table.set(row, field(), value);
    }

    public final boolean equals(Object obj) {
        return obj == this || key != null && obj instanceof ColumnImpl && key.equals(((ColumnImpl) obj).key);
    }

    public final int hashCode() {
        return key == null ? System.identityHashCode(this) : key.hashCode();
    }

    public String toString() {
        return String.valueOf(key);
    }
}
