/*
 * Draws list entries with the entry equal to the default threshold in bold.
 */
package unnamed;

import java.awt.Component;
import java.awt.Font;
import java.math.BigDecimal;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

final class ThresholdRenderer extends DefaultListCellRenderer {
    private BigDecimal defaultThreshold;

    final void setDefaultThreshold(BigDecimal threshold) {
        defaultThreshold = threshold;
    }

    public final Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused) {
        super.getListCellRendererComponent(list, value, index, selected, focused);
        // The font is derived again on every call, so a reused renderer goes back to plain.
        // BigDecimal.equals also compares scale, so 1.0 does not match 1.00. With no default set,
        // nothing is bold.
        setFont(getFont().deriveFont(value != null && value.equals(defaultThreshold) ? Font.BOLD : Font.PLAIN));
        return this;
    }
}
