/*
 * Boxes a char into a Character through Character.valueOf; the class has no state and cannot be
 * made.
 */
package unnamed;

public final class Characters {

    private Characters() {}

    public static Character of(char value) {
        return Character.valueOf(value);
    }
}
