/*
 * Maps device codes to three shared LinkState instances, which are compared by identity.
 */
package syviza.definition;

/**
 * The state of a link or a node as the device codes it:
 */
public final class LinkState {
    public static final LinkState UP = new LinkState("UP");
    public static final LinkState DOWN = new LinkState("DOWN");
    public static final LinkState DEGRADED = new LinkState("DEGRADED");
    /**
     * The index is the device code, so UP is 1, DOWN 2 and DEGRADED 3; slot 0 is never read.
     */
    private static final LinkState CODES[] = { null, UP, DOWN, DEGRADED };

    private final String name;

    private LinkState(String name) {
        this.name = name;
    }

    public static LinkState of(Object code) {
        int c = code instanceof Number ? ((Number) code).intValue() : 0;
        // Non-numbers, null, 0, negatives and codes above 3 give DOWN; 2.9 truncates to 2, giving
        // DOWN.
        return c > 0 && c < CODES.length ? CODES[c] : DOWN;
    }

    public final boolean isActive() {
        return this == UP;
    }

    public final String toString() {
        return name;
    }
}
