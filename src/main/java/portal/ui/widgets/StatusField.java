/*
 * A label that reads a title, a space and then a status. For example, title "Link" with status
 * "up" shows "Link up". setSource makes the status follow a publisher through an update binder.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;

/**
 * A titled line that shows a status value.
 */
public final class StatusField {
    private final String title;
    private final JLabel label = new JLabel();
    private final UpdateBinder binder = new UpdateBinder();

    public StatusField(String title, String status) {
        this.title = title;
        show(status);
    }

    private void show(Object status) {
        // A null status leaves the title followed by a trailing space, e.g. "Link ".
        label.setText(title + " " + (status == null ? "" : status));
    }

    public final JComponent getComponent() {
        return label;
    }

    public final void setSource(Publisher source) {
        binder.bind(source, label, () -> show(source.getValue()));
    }
}
