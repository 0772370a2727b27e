/*
 * Static helpers for argument checks and equality: null checks over one or many values, a
 * class-identity test, an inclusive range check and null-tolerant equality.
 */
package unnamed;

public final class Objects {

    private Objects() {}

    public static void checkNotNull(Object... values) {
        for(int i = 0; i < values.length; i++)
            checkNotNull(values[i]);
    }

    /**
     * Whether the other object is of the very class of the first.
     */
    public static boolean sameClass(Object a, Object b) {
        // A null b gives false; a null a throws NullPointerException.
        return b != null && a.getClass() == b.getClass();
    }

    public static void checkNotNull(Object value) {
        Checks.notNull(value);
    }

    /**
     * Rejects a value outside min..max.
     */
    public static void checkRange(int value, int min, int max) {
        // The bounds are inclusive: checkRange(5, 1, 5) passes and 6 throws.
        if(value < min || value > max)
            throw new IllegalArgumentException(value + " is not in " + min + ".." + max);
    }

    public static void check(Object a, Object b) {
        // An Object[] argument picks the array overload, so each of a and b is checked rather than
        // the array itself.
        checkNotNull(new Object[] { a, b });
    }

    public static void requireAllNonNull(Object a, Object b, Object c) {
        checkNotNull(new Object[] { a, b, c });
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
