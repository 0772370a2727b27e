/*
 * Table model with one row per added option. Column 0 holds the option's label. Each further
 * column stands for a ColumnDef from the given constant list and is ticked when the option
 * publisher's value is a Number whose int equals that column's code. Ticking a box sets the
 * publisher to that code, unticking sets it to 0. Any option's change refreshes the whole table.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import portal.publishers.ConstantValue;
import portal.publishers.Publisher;

/**
 * A table of options: each row an option, each further column a code that the option's value can
 * take, ticked where the value is that code. Ticking a cell sets the value; unticking sets 0.
 */
final class OptionTree extends AbstractTableModel {
    private final ColumnDef keyColumn;
    private final List columns;
    private final List labels = new ArrayList();
    private final List values = new ArrayList();
    private final JPanel component = new JPanel(new BorderLayout());

    OptionTree(char mnemonic, ColumnDef keyColumn, ConstantValue columns) {
        this.keyColumn = keyColumn;
        this.columns = (List) columns.getValue();
        JTable table = new JTable(this);
        // The header is added by hand because the table sits in a plain panel, not a scroll pane
        // that would show it.
        component.add(table.getTableHeader(), BorderLayout.NORTH);
        component.add(table, BorderLayout.CENTER);
    }

    final void addOption(ConstantValue label, Publisher value) {
        labels.add(label.getValue());
        values.add(value);
        value.addListener(this::fireTableDataChanged);
        fireTableDataChanged();
    }

    final JComponent getComponent() {
        return component;
    }

    public final int getRowCount() {
        return labels.size();
    }

    public final int getColumnCount() {
        return columns.size() + 1;
    }

    public final String getColumnName(int column) {
        // Column 0 is titled by the key column's string form, the others by their ColumnDef's.
        return String.valueOf(column == 0 ? keyColumn : columns.get(column - 1));
    }

    public final Class getColumnClass(int column) {
        return column == 0 ? Object.class : Boolean.class;
    }

    public final boolean isCellEditable(int row, int column) {
        return column > 0;
    }

    public final Object getValueAt(int row, int column) {
        if(column == 0)
            return labels.get(row);
        Object value = ((Publisher) values.get(row)).getValue();
        // Example: value 2 ticks only the column whose code is 2; a null or non-number value ticks
        // none.
        return Booleans.valueOf(value instanceof Number && ((Number) value).intValue() == ((ColumnDef) columns.get(column - 1)).code);
    }

    public final void setValueAt(Object ticked, int row, int column) {
        ((Publisher) values.get(row)).set(new NumericValue(Boolean.TRUE.equals(ticked) ? ((ColumnDef) columns.get(column - 1)).code : 0));
    }
}
