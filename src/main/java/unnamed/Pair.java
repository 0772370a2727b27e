package unnamed;

public final class Pair {
    public final Object _x;
    public final Object _y;

    public Pair(Object x, Object y) {
        _x = x;
        _y = y;
    }
}
