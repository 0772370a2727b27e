/*
 * Adapts a text document's listener to one handler: inserts, removals and attribute changes all
 * run it the same way, without reading the event.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Runs a handler on every edit of a text.
 */
final class EditForwarder implements DocumentListener {
    private final ChangeHandler handler;

    EditForwarder(ChangeHandler handler) {
        this.handler = handler;
    }

    public final void insertUpdate(DocumentEvent e) {
        handler.run();
    }

    public final void removeUpdate(DocumentEvent e) {
        handler.run();
    }

    public final void changedUpdate(DocumentEvent e) {
        handler.run();
    }
}
