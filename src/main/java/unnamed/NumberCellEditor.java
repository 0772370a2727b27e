/*
 * Cell editor on a plain text field. It ends an edit only once the typed number passes the bounded
 * value's check, then hands back that value as a Long.
 */
package unnamed;

import java.math.BigDecimal;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

public final class NumberCellEditor extends DefaultCellEditor {
    private final BoundedDecimalValue bounds;

    public NumberCellEditor(BoundedDecimalValue bounds, String unit) {
        super(new JTextField());
        this.bounds = bounds;
    }

    public final boolean stopCellEditing() {
        try {
            bounds.setValidated(new BigDecimal(((JTextField) getComponent()).getText().trim()));
        }
        catch(IllegalArgumentException e) {
            // BigDecimal's NumberFormatException is an IllegalArgumentException, so non-numeric
            // text also keeps the editor open.
            return false;
        }
        return super.stopCellEditing();
    }

    public final Object getCellEditorValue() {
        return Long.valueOf(bounds.getValue().longValue());
    }
}
