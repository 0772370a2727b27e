package unnamed;

public class Pair {
    public final Object _x;
    public final Object _y;

    public Pair(Object x, Object y) {
        _x = x;
        _y = y;
    }

    /**
     * A pair that is equal to any pair of equal parts.
     */
    public static ValuePair create(Object x, Object y) {
        return new ValuePair(x, y);
    }
}
