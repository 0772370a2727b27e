package portal.publishers;

import javax.swing.JComponent;

/**
 * Enables a component while each publisher it follows has a value.
 */
public final class ValidityBinding {
    public final void apply(JComponent component, Object publishers[]) {
        boolean valid = true;
        for(int i = 0; i < publishers.length; i++)
            valid &= ((Publisher) publishers[i]).hasValue();
        component.setEnabled(valid);
    }
}
