package unnamed;

/** Equality and hashing of values by their instance fields. */
public final class FieldComparison {
    private FieldComparison() {}

    public static boolean areEqual(Object a, Object b) {
        return Equality.equal(a, b);
    }

    public static int hash(Object a) {
        return Equality.hash(a);
    }
}
