/*
 * Holds one string constant; the class cannot be instantiated.
 */
package unnamed;

final class StatusNote {
    static final String VALUE = "VALUE";

    private StatusNote() {
    }
}
