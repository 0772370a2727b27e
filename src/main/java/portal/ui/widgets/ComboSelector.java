package portal.ui.widgets;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Value;

import unnamed.EnumDescriptor;

/**
 * A labelled choice of the values of an enumerated type, bound to a value.
 */
public final class ComboSelector {
    private final JLabel label;
    private final JComboBox combo;

    public ComboSelector(String text, EnumDescriptor type) {
        label = new JLabel(text);
        combo = new JComboBox(type.values().toArray());
        label.setLabelFor(combo);
    }

    /**
     * Shows the value and sets it when another is chosen; the choice is enabled while the flag
     * holds true.
     */
    public final void bind(final Value value, final Value enabled) {
        Runnable show = () -> {
            if(value.hasValue() && !value.getValue().equals(combo.getSelectedItem()))
                combo.setSelectedItem(value.getValue());
            combo.setEnabled(Boolean.TRUE.equals(enabled.getValue()));
        };
        value.addListener(show::run);
        enabled.addListener(show::run);
        show.run();
        combo.addActionListener(e -> {
            if(combo.getSelectedItem() != null && !combo.getSelectedItem().equals(value.getValue()))
                value.set(combo.getSelectedItem());
        });
    }

    public final JLabel getLabel() {
        return label;
    }

    public final JComponent getComponent() {
        return combo;
    }
}
