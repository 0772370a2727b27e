/*
 * Boxes a boolean into one of the two shared Boolean instances.
 */
package unnamed;

public final class BooleanBoxing {

    private BooleanBoxing() {}

    public static Boolean box(boolean value) {
        return Boolean.valueOf(value);
    }
}
