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
        return values.clone();
    }

    /** The value of this code, or null where there is none. */
    public final NamedValue lookup(int code) {
        for(int i = 0; i < values.length; i++) {
            if(values[i].getCode() == code)
                return values[i];
        }
        return null;
    }
}
