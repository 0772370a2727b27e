/*
 * Boxes an int by delegating to Integer.valueOf; the class cannot be instantiated.
 */
package unnamed;

public final class IntValues {

    private IntValues() {}

    public static Integer of(int value) {
        return Integer.valueOf(value);
    }
}
