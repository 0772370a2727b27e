package unnamed;

/** Equality of value objects by their fields. */
public final class ValueObjects {
    private ValueObjects() {}

    public static boolean areEqual(Object a, Object b) {
        return Equality.equal(a, b);
    }

    public static int hashOf(Object a) {
        return Equality.hash(a);
    }
}
