/*
 * Boxes a boolean into the shared Boolean constants via Boolean.valueOf.
 */
package unnamed;

public final class Bits {

    private Bits() {}

    public static Boolean of(boolean value) {
        return Boolean.valueOf(value);
    }
}
