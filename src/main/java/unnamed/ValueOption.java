package unnamed;

/**
 * A choice that writes its value into a field of the row.
 */
public final class ValueOption {
    final String label;
    final Object value;
    final Object field;

    public ValueOption(String label, Object value, Object field) {
        this.label = label;
        this.value = value;
        this.field = field;
    }
}
