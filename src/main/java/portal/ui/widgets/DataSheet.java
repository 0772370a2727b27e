/*
 * Puts a value's text in a label framed by a border titled from the message key, and keeps that
 * text current as the shown publisher changes.
 */
package portal.ui.widgets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;
import portal.publishers.UpdateMode;

import unnamed.MessageKey;

/**
 * A titled sheet that shows a value, updated as it changes.
 */
public final class DataSheet {
    private final JLabel label = new JLabel();

    public DataSheet(MessageKey title) {
        label.setBorder(BorderFactory.createTitledBorder(title.format()));
    }

    public final void bind(Publisher values, Publisher poller, final Publisher shown, UpdateMode mode) {
        shown.addListener(() -> label.setText(String.valueOf(shown.getValue())));
        // String.valueOf renders a null value as the text null.
        label.setText(String.valueOf(shown.getValue()));
    }

    public final JComponent getComponent() {
        return label;
    }
}
