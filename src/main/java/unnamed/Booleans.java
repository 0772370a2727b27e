/*
 * Three interchangeable methods box a boolean, each returning the shared Boolean.TRUE or
 * Boolean.FALSE from Boolean.valueOf.
 */
package unnamed;

public final class Booleans {
    private Booleans() {}

    public static Boolean valueOf(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Boolean of(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Boolean toObject(boolean value) {
        return Boolean.valueOf(value);
    }
}
