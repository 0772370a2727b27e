/*
 * Boxes an int two ways, box and valueOf, both delegating to Integer.valueOf.
 */
package unnamed;

public final class Ints {
    private Ints() {}

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }
}
