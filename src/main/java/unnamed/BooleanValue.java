package unnamed;

/**
 * Flags as the rows of a table hold them.
 */
public final class BooleanValue {

    private BooleanValue() {}

    public static Boolean of(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Boolean valueOf(boolean value) {
        return Boolean.valueOf(value);
    }
}
