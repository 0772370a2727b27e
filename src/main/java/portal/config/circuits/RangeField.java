/*
 * Shows a range as text; pressing Enter reads the number before the first "-" and selects each row
 * whose first-column cell the matcher accepts for that channel. For example, "12-15" gives channel
 * 12.
 */
package portal.config.circuits;

import javax.swing.JTable;
import javax.swing.JTextField;

import unnamed.CellMatcher;
import unnamed.ValueMatcher;

/**
 * Shows a range; the channel typed in chooses the row whose range starts there.
 */
final class RangeField extends JTextField {
    RangeField(final JTable view, final Object column, final Object matcher) {
        super(6);
        addActionListener(e -> {
            Integer channel;
            try {
                channel = Integer.valueOf(getText().trim().split("-")[0]);
            } catch(NumberFormatException | ArrayIndexOutOfBoundsException ex) {
                return;
            }
            // Each match resets the selection to that one row, so with several matches the last
            // one stays selected.
            for(int row = 0; row < view.getRowCount(); row++) {
                Object cell = view.getModel().getValueAt(row, 0);
                // The matcher must be a CellMatcher or a ValueMatcher, and the column is cast to
                // the key type that matcher takes.
                if(matcher instanceof CellMatcher ? ((CellMatcher) matcher).matches((portal.publishers.ColumnKey) column, channel, cell)
                    : ((ValueMatcher) matcher).matches((unnamed.DataModel) column, channel, cell))
                    view.setRowSelectionInterval(row, row);
            }
        });
    }

    final void setRange(ModuleRange range) {
        setText(range.toDisplayString());
    }
}
