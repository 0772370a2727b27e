package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import portal.publishers.Publisher;

/**
 * A labelled field of filter text, bound to a publisher: it shows the publisher's text, and
 * Enter writes the text typed to it.
 */
public final class FilterField {
    private final JLabel label;
    private final JTextField field = new JTextField(16);
    private Publisher filter;

    public FilterField(Object label, Object tip) {
        this.label = new JLabel(String.valueOf(label));
        this.label.setLabelFor(field);
        field.addActionListener(e -> {
            if(filter != null)
                filter.set(field.getText());
        });
    }

    public final void bind(final Publisher filter, Object target) {
        this.filter = filter;
        filter.addListener(() -> field.setText(filter.hasValue() ? filter.getValue().toString() : ""));
        field.setText(filter.hasValue() ? filter.getValue().toString() : "");
    }

    public final JLabel getLabel() {
        return label;
    }

    public final JComponent getComponent() {
        return field;
    }
}
