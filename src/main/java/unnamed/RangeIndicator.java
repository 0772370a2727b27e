/*
 * Keeps one label showing the current reading followed by the range in brackets, such as "5
 * [0-10]", and rewrites that text whenever either publisher it listens to fires.
 */
package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;

/**
 * A reading beside the range that it should keep to.
 */
final class RangeIndicator implements ChangeHandler {
    private final JLabel label = new JLabel();
    private final Publisher range;
    private final Publisher current;

    RangeIndicator(Publisher range, Publisher current) {
        this.range = range;
        this.current = current;
        range.addListener(this);
        current.addListener(this);
        // Sets the text once at construction, so the label is filled before either publisher first
        // changes.
        run();
    }

    public final void run() {
        label.setText(current.getValue() + " [" + range.getValue() + "]");
    }

    final JComponent getComponent() {
        return label;
    }
}
