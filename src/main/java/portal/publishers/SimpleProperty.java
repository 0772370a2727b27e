package portal.publishers;

/** A named column of a table, which also holds a value of its own. */
public class SimpleProperty extends ValueHolder implements Property, ColumnKey {
    private final String name;
    private final boolean editable;

    public SimpleProperty(boolean editable) {
        this(null, editable);
    }

    public SimpleProperty(String name, boolean editable) {
        this.name = name;
        this.editable = editable;
    }

    public final boolean isSet() {
        return hasValue();
    }

    public String toString() {
        return name == null ? super.toString() : name;
    }
}
