package unnamed;

/**
 * An entry of a filtered list: its value (_x) and the key it is filtered by (_y).
 */
public final class KeyedEntry {
    public final Object _x;
    public final Object _y;

    public KeyedEntry(Object x, Object y) {
        _x = x;
        _y = y;
    }
}
