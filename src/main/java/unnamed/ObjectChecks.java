/*
 * Static helpers: a null check that throws NullPointerException, and an equality test under which
 * two nulls are equal.
 */
package unnamed;

final class ObjectChecks {
    private ObjectChecks() {}

    static void checkNotNull(Object value) {
        if(value == null)
            throw new NullPointerException();
    }

    static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
