/*
 * The active window, or null when the application has none.
 */
package unnamed;

import java.awt.KeyboardFocusManager;
import java.awt.Window;

final class DialogParents {

    private DialogParents() {}

    static Window getDefault() {
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    }
}
