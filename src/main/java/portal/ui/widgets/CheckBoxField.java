/*
 * A check box view bound to publishers: it shows one flag and writes clicks to a value, which may
 * be the same publisher.
 */
package portal.ui.widgets;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

public class CheckBoxField implements ViewProvider {
    private final JCheckBox box;

    public CheckBoxField(String label, String text) {
        // The label and text are joined by a space; if either is null, the other is used alone.
        box = new JCheckBox(label == null ? text : text == null ? label : label + " " + text);
    }

    public final void bind(ValuePublisher value) {
        bind(value, value);
    }

    /** Shows the flag that the second publisher holds; a click writes the first. */
    public final void bind(final ValuePublisher value, final Publisher shown) {
        // Only Boolean.TRUE shows as checked; any other value, null included, clears the box.
        new PublisherWatcher().watchAll(new Publisher[] { shown }, box, () -> box.setSelected(Boolean.TRUE.equals(shown.getValue())));
        box.addActionListener(e -> value.set(Boolean.valueOf(box.isSelected())));
    }

    public final void setMnemonic(char mnemonic) {
        box.setMnemonic(mnemonic);
    }

    public final JCheckBox getCheckBox() {
        return box;
    }

    public final JComponent getView() {
        return box;
    }
}
