package unnamed;

/**
 * Equality of value objects by their fields.
 */
public final class EqualsHelper {
    private EqualsHelper() {}

    public static boolean isEqual(Object a, Object b) {
        return Equality.equal(a, b);
    }

    public static int hash(Object a) {
        return Equality.hash(a);
    }
}
