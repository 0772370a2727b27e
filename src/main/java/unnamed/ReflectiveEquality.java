/*
 * Static forwards to Equality: fieldsEqual and equal both call Equality.equal, and fieldsHash and
 * hash both call Equality.hash, so each pair gives the same results.
 */
package unnamed;

/** Equality and hashing of values by their instance fields. */
public final class ReflectiveEquality {
    private ReflectiveEquality() {}

    public static boolean fieldsEqual(Object a, Object b) {
        return Equality.equal(a, b);
    }

    public static int fieldsHash(Object a) {
        return Equality.hash(a);
    }

    public static boolean equal(Object a, Object b) {
        return Equality.equal(a, b);
    }

    public static int hash(Object a) {
        return Equality.hash(a);
    }
}
