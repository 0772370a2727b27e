/*
 * Pair whose equality and hash come from its two parts.
 */
package unnamed;

/**
 * A pair compared by its parts.
 */
public class ValuePair extends Pair {

    public ValuePair(Object x, Object y) {
        super(x, y);
    }

    public boolean equals(Object o) {
        // Any Pair with null-safe equal parts counts as equal, not only a ValuePair.
        return o instanceof Pair && java.util.Objects.equals(_x, ((Pair) o)._x) && java.util.Objects.equals(_y, ((Pair) o)._y);
    }

    /**
     * The hash uses the same two parts that equals compares.
     */
    public int hashCode() {
        return java.util.Objects.hash(_x, _y);
    }
}
