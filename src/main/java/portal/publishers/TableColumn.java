package portal.publishers;

/**
 * A column of a table schema, named by its accessor; two columns of one name are one column.
 */
public final class TableColumn implements ColumnKey {
    private final String name;

    public TableColumn(String name) {
        this.name = name;
    }

    public final boolean equals(Object o) {
        return o instanceof TableColumn && ((TableColumn) o).name.equals(name);
    }

    public final int hashCode() {
        return name.hashCode();
    }

    public final String toString() {
        return name;
    }
}
