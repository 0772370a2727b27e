package unnamed;

/**
 * Equality, hashing and description of value objects by their instance fields.
 */
public final class ObjectSupport {
    private ObjectSupport() {}

    public static boolean areEqual(Object a, Object b) {
        return Equality.equal(a, b);
    }

    public static int hash(Object a) {
        return Equality.hash(a);
    }

    public static String describe(Object a) {
        return a.getClass().getSimpleName() + java.util.Arrays.deepToString(Equality.values(a));
    }
}
