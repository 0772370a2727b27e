package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import portal.publishers.Publisher;

/**
 * A label that shows a title and a value, following the value.
 */
public class ValueLabel {
    private final JLabel label = new JLabel();
    private final String title;

    public ValueLabel(String title, String value) {
        this.title = title;
        label.setText(title + (value == null ? "" : " " + value));
    }

    public final void setValue(final Publisher value) {
        Runnable show = () -> label.setText(title + (value.hasValue() ? " " + value.getValue() : ""));
        value.addListener(() -> SwingUtilities.invokeLater(show));
        show.run();
    }

    public final JComponent getComponent() {
        return label;
    }

    /** A label of the value alone. */
    public ValueLabel(Publisher value) {
        this("", null);
        setValue(value);
    }
}
