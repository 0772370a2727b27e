/*
 * Two alias methods, each boxing a boolean to the shared Boolean.TRUE or FALSE.
 */
package unnamed;

public final class BooleanValues {

    private BooleanValues() {}

    public static Boolean of(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Boolean valueOf(boolean value) {
        return Boolean.valueOf(value);
    }
}
