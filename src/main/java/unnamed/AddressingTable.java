/*
 * A table view over an AddressRangeTable that calls read on its AddressRangeTableModel when built,
 * and write after every accepted cell edit.
 */
package unnamed;

import java.awt.Toolkit;

import javax.swing.JTable;

/**
 * The address ranges of the interface.
 */
final class AddressingTable extends JTable {
    final AddressRangeTable ranges = new AddressRangeTable();
    private final AddressRangeTableModel page = new AddressRangeTableModel(Messages.MULTIPLE_ADDRESSING.format(), null, null, ranges);

    AddressingTable() {
        setModel(ranges);
        page.read();
    }

    public final void setValueAt(Object value, int row, int column) {
        // A rejected address beeps, puts the text in the tooltip and skips the write; an accepted
        // one clears the tooltip and calls write.
        try {
            super.setValueAt(value, row, column);
        }
        catch(IllegalArgumentException e) {
            Toolkit.getDefaultToolkit().beep();
            setToolTipText(Messages.INVALID_ADDRESS.format(String.valueOf(value)));
            return;
        }
        setToolTipText(null);
        page.write();
    }
}
