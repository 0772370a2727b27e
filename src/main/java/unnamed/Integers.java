/*
 * Boxes an int two ways, valueOf and box, both delegating to Integer.valueOf.
 */
package unnamed;

public final class Integers {
    private Integers() {}

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }
}
