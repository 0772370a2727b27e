/*
 * Pairs a label with a 24-column text field that shows a publisher's value through an UpdateBinder
 * once setSource is called.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import portal.publishers.Publisher;

/**
 * A labelled field that shows a publisher's value.
 */
public final class LabeledValueField {
    private final JLabel label;
    private final JTextField field = new JTextField(24);
    private final UpdateBinder binder = new UpdateBinder();

    public LabeledValueField(Object owner, Object label) {
        this.label = new JLabel(String.valueOf(label));
    }

    public final void setEditable(boolean editable) {
        field.setEditable(editable);
    }

    public final JLabel getLabel() {
        return label;
    }

    public final JComponent getComponent() {
        return field;
    }

    public final void setSource(Publisher source) {
        // An unset source shows as empty text, and any other value shows its toString.
        binder.bind(source, field, () -> field.setText(source.hasValue() ? source.getValue().toString() : ""));
    }
}
