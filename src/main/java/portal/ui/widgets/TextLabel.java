/*
 * A label showing a publisher's value as text, or empty text while it has none. Its own watcher
 * updates it on the event thread.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;

public class TextLabel implements ViewProvider {
    private final JLabel label = new JLabel();

    public TextLabel(final Publisher text) {
        new PublisherWatcher().watchAll(new Publisher[] { text }, label, () -> label.setText(text.hasValue() ? String.valueOf(text.getValue()) : ""));
    }

    public final JComponent getView() {
        return label;
    }
}
