package unnamed;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * A combo of values, whose text field takes a value typed.
 */
final class RangeCombo extends JComboBox {
    final JTextField textField = (JTextField) getEditor().getEditorComponent();

    RangeCombo(Object items[]) {
        super(items);
    }

    final Object getItem() {
        return getSelectedItem();
    }
}
