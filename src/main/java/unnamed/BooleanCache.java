/*
 * Maps a boolean to Boolean.TRUE or Boolean.FALSE through Boolean.valueOf.
 */
package unnamed;

public final class BooleanCache {
    private BooleanCache() {}

    public static Boolean valueOf(boolean value) {
        return Boolean.valueOf(value);
    }
}
