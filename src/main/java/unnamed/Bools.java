/*
 * Boxes a boolean to the cached Boolean constants via Boolean.valueOf.
 */
package unnamed;

public final class Bools {
    private Bools() {}

    public static Boolean box(boolean value) {
        return Boolean.valueOf(value);
    }
}
