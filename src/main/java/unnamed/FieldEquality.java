package unnamed;

/** Equality and hashing of values by their instance fields. */
public final class FieldEquality {
    private FieldEquality() {}

    public static boolean areEqual(Object a, Object b) {
        return Equality.equal(a, b);
    }

    public static int hashOf(Object a) {
        return Equality.hash(a);
    }
}
