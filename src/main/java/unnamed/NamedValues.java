package unnamed;

/**
 * The values of a type of named values, in their order.
 */
public final class NamedValues {
    private final NamedValue values[];

    public NamedValues(NamedValue... values) {
        this.values = values;
    }

    public final NamedValue[] all() {
        return (NamedValue[]) values.clone();
    }
}
