package portal.publishers;

/**
 * The value a column shows where its row holds none.
 */
public final class DefaultValue {
    private final Object value;

    public DefaultValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
