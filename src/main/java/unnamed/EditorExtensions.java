package unnamed;

import javax.swing.JComponent;

import portal.publishers.Publisher;
import portal.publishers.Table;

/**
 * Components that a kind of device adds to a table editor. No device that the program
 * configures adds any, so the editor stays as it is.
 */
public final class EditorExtensions {

    private EditorExtensions() {}

    public static void install(JComponent editor, Table rows, Publisher type) {
    }
}
