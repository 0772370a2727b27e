/*
 * Two-column table model with a title label. Column 0 numbers the rows from 1. Column 1 shows the
 * list held by a bound publisher and edits it through a combo of choices. The constructor fills
 * the combo with the none entry, then the options' current list. bind must come before any edit,
 * since it sets the publisher, title and column editor and subscribes to changes. An edit copies
 * the list, replaces one entry and sets the copy back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import portal.publishers.Publisher;

/**
 * A table that gives each of a list of items one of the options, or none; a choice is written
 * back to the list's publisher. Its label, with the mnemonic given, shows a title.
 */
final class OptionTable extends AbstractTableModel {
    private final JLabel label = new JLabel();
    private final JTable table = new JTable(this);
    private final RangeCombo choices = new RangeCombo(new Object[0]);
    private Publisher items;

    OptionTable(char mnemonic, Object none, Publisher options) {
        label.setDisplayedMnemonic(mnemonic);
        label.setLabelFor(table);
        choices.addItem(none);
        // The options are read once here, so later changes to that publisher do not reach the
        // combo.
        List all = (List) options.getValue();
        for(int i = 0; i < all.size(); i++)
            choices.addItem(all.get(i));
        table.setPreferredScrollableViewportSize(new java.awt.Dimension(300, 100));
    }

    final void bind(Publisher title, final Publisher items) {
        this.items = items;
        label.setText(String.valueOf(title.getValue()));
        // A structure change can rebuild the table's columns, so the editor is installed after it;
        // installed earlier, it could be dropped.
        fireTableStructureChanged();
        table.getColumnModel().getColumn(1).setCellEditor(new ComboHost(choices));
        items.addListener(() -> fireTableDataChanged());
        fireTableDataChanged();
    }

    final JLabel getLabel() {
        return label;
    }

    final JComponent getComponent() {
        // Each call wraps the same table in a new scroll pane.
        return new JScrollPane(table);
    }

    private List list() {
        // Without a bound publisher or value, the table shows no rows.
        return items == null || !items.hasValue() ? new ArrayList() : (List) items.getValue();
    }

    public final int getRowCount() {
        return list().size();
    }

    public final int getColumnCount() {
        return 2;
    }

    public final String getColumnName(int column) {
        return column == 0 ? Messages.PORT_HEADER.format() : label.getText();
    }

    public final Object getValueAt(int row, int column) {
        return column == 0 ? Integer.valueOf(row + 1) : list().get(row);
    }

    public final boolean isCellEditable(int row, int column) {
        return column == 1;
    }

    public final void setValueAt(Object value, int row, int column) {
        // Copies the list, so the publisher is given a new list rather than having its current one
        // changed.
        List list = new ArrayList(list());
        list.set(row, value);
        items.set(list);
    }
}
