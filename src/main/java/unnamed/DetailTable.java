package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import portal.publishers.Publisher;
import portal.publishers.Table;

/**
 * A read-only table of rows over the columns added, following the rows' changes.
 */
final class DetailTable extends AbstractTableModel {
    private final List columns = new ArrayList();
    private final JTable table = new JTable(this);
    private Table rows;

    DetailTable(Object options) {
        table.setPreferredScrollableViewportSize(new java.awt.Dimension(300, 100));
    }

    final void addColumn(DetailColumn column) {
        columns.add(column);
        fireTableStructureChanged();
        table.getColumnModel().getColumn(columns.size() - 1).setPreferredWidth(column.width);
    }

    final void setRows(Table rows) {
        this.rows = rows;
        if(rows instanceof Publisher)
            ((Publisher) rows).addListener(() -> fireTableDataChanged());
        fireTableDataChanged();
    }

    final JComponent getComponent() {
        return new JScrollPane(table);
    }

    public final int getRowCount() {
        return rows == null ? 0 : rows.getRowCount();
    }

    public final int getColumnCount() {
        return columns.size();
    }

    public final String getColumnName(int column) {
        return ((DetailColumn) columns.get(column)).title;
    }

    public final Object getValueAt(int row, int column) {
        return rows.get(row, ((DetailColumn) columns.get(column)).key);
    }
}
