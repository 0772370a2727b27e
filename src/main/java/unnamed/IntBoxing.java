/*
 * Boxes an int by delegating to Integer.valueOf; the class cannot be instantiated.
 */
package unnamed;

public final class IntBoxing {

    private IntBoxing() {}

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }
}
