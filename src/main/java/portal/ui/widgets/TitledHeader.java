package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import portal.publishers.Publisher;

/**
 * A header of a section: its title, and a value that it follows.
 */
public class TitledHeader {
    private final JLabel label = new JLabel();
    private final String title;

    public TitledHeader(String title, String value) {
        this.title = title;
        label.setText(title + (value == null ? "" : " " + value));
    }

    public final JComponent getComponent() {
        return label;
    }

    public final void setValue(final Publisher value) {
        Runnable show = () -> label.setText(title + (value.hasValue() ? " " + value.getValue() : ""));
        value.addListener(() -> SwingUtilities.invokeLater(show));
        show.run();
    }
}
