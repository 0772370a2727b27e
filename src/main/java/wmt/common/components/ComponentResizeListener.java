/*
 * Reacts only to the watched component being shown, by asking for window focus on the password
 * field. Resizes and moves fall to ComponentAdapter's empty defaults.
 */
package wmt.common.components;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPasswordField;

final class ComponentResizeListener extends ComponentAdapter {
    private final JPasswordField field;

    ComponentResizeListener(PasswordCipher cipher, JPasswordField field) {
        this.field = field;
    }

    public final void componentShown(ComponentEvent event) {
        field.requestFocusInWindow();
    }
}
