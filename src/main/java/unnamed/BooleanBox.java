/*
 * Boxes a boolean through Boolean.valueOf, returning the shared TRUE or FALSE.
 */
package unnamed;

public final class BooleanBox {
    private BooleanBox() {}

    public static Boolean of(boolean value) {
        return Boolean.valueOf(value);
    }
}
