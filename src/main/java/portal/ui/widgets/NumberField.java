package portal.ui.widgets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;
import unnamed.NumericValue;

/**
 * A labelled field of a whole number bound to a value: it shows the value, and a number typed in
 * within the field's bounds is written to it; any other text is put back.
 */
public class NumberField {
    private final JLabel label;
    private final JTextField field = new JTextField();
    private Publisher value;
    private Long lower;
    private Long upper;

    public NumberField(Object label, Object keyFilter, int columns) {
        this.label = new JLabel(String.valueOf(label));
        this.label.setLabelFor(field);
        field.addActionListener(e -> commit());
        field.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                commit();
            }
        });
    }

    public final void setColumns(int columns) {
        field.setColumns(columns);
    }

    public final JLabel getLabel() {
        return label;
    }

    public final JComponent getComponent() {
        return field;
    }

    /**
     * Binds the field to the value between the lower and upper bound (Limits or FieldValues);
     * enabled, a publisher of a Boolean, enables the field.
     */
    public final void bind(Object lower, Object upper, Object unused, Object value, Object enabled, Object fallback) {
        this.lower = bound(lower);
        this.upper = bound(upper);
        if(lower instanceof Publisher)
            ((Publisher) lower).addListener(() -> javax.swing.SwingUtilities.invokeLater(() -> this.lower = bound(lower)));
        if(upper instanceof Publisher)
            ((Publisher) upper).addListener(() -> javax.swing.SwingUtilities.invokeLater(() -> this.upper = bound(upper)));
        this.value = (Publisher) value;
        ChangeHandler show = () -> javax.swing.SwingUtilities.invokeLater(this::show);
        this.value.addListener(show);
        if(enabled instanceof Publisher) {
            final Publisher flag = (Publisher) enabled;
            flag.addListener(() -> field.setEnabled(Boolean.TRUE.equals(flag.getValue())));
            field.setEnabled(Boolean.TRUE.equals(flag.getValue()));
        }
        show();
    }

    private static Long bound(Object limit) {
        if(limit instanceof Publisher) {
            Publisher source = (Publisher) limit;
            limit = source.hasValue() ? source.getValue() : null;
        }
        try {
            return limit == null ? null : Long.valueOf(limit.toString());
        }
        catch(NumberFormatException e) {
            return null;
        }
    }

    private void show() {
        field.setText(value.hasValue() ? String.valueOf(value.getValue()) : "");
    }

    /** Writes the typed number when it is one and within bounds; true when it was written. */
    final boolean commit() {
        if(value == null)
            return false;
        try {
            long number = Long.parseLong(field.getText().trim());
            if((lower == null || number >= lower) && (upper == null || number <= upper)) {
                value.set(new NumericValue(number));
                return true;
            }
        }
        catch(NumberFormatException e) {
        }
        show();
        return false;
    }
}
