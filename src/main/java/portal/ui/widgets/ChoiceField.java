/*
 * A combo box view over a published list that shows the selection and writes each choice the user
 * makes back to it. Each refresh builds a new model holding the list and the current selection,
 * and the showing flag keeps that rebuild from being written back as a choice.
 */
package portal.ui.widgets;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;

/** A choice among a published list's items; the item chosen is written to the selection. */
public class ChoiceField implements ViewProvider {
    private final JComboBox combo = new JComboBox();
    /**
     * True only while the model is swapped in.
     */
    private boolean showing;

    public ChoiceField() {}

    public ChoiceField(String label, Publisher choices, ValuePublisher selection) {
        bind(choices, selection);
    }

    public final void bind(final Publisher choices, final ValuePublisher selection) {
        new PublisherWatcher().watchAll(new Publisher[] { choices, selection }, combo, () -> {
            // No list value means no choices.
            DefaultComboBoxModel items = new DefaultComboBoxModel(choices.hasValue() ? ((List) choices.getValue()).toArray() : new Object[0]);
            items.setSelectedItem(selection.getValue());
            showing = true;
            combo.setModel(items);
            showing = false;
        });
        combo.addActionListener(e -> {
            if(!showing && combo.getSelectedItem() != null)
                selection.set(combo.getSelectedItem());
        });
    }

    public final JComponent getView() {
        return combo;
    }

    public final JComponent getFocusComponent() {
        return combo;
    }
}
