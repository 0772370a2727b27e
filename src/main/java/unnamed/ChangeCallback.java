/*
 * A listener told, with no arguments, that something changed.
 */
package unnamed;

public interface ChangeCallback {

    void onChange();
}
