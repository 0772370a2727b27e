/*
 * Passes its arguments unchanged to NumberField and adds no behaviour of its own.
 */
package portal.ui.widgets;

/**
 * A labelled number field.
 */
public class LabeledField extends NumberField {

    public LabeledField(Object label, Object keyFilter, int columns) {
        super(label, keyFilter, columns);
    }
}
