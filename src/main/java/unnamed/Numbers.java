/*
 * Static helper that boxes an int through Integer.valueOf. It cannot be instantiated.
 */
package unnamed;

public final class Numbers {

    private Numbers() {}

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }
}
