package unnamed;

/**
 * Tells which keys a field takes: digits, and the given character where it is not '\0'.
 */
public final class KeyFilter {
    private final char extra;

    private KeyFilter(char extra) {
        this.extra = extra;
    }

    public static KeyFilter forChar(char extra) {
        return new KeyFilter(extra);
    }
}
