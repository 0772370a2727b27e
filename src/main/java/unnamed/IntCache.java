/*
 * Returns the boxed Integer for an int by delegating to Integer.valueOf.
 */
package unnamed;

public final class IntCache {
    private IntCache() {}

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }
}
