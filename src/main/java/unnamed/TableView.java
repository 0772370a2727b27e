/*
 * Serves as a Swing table model and also owns the JTable and scroll pane that show it. Rows come
 * from a TablePublisher. Each added Column gives the title, type, value read and write,
 * editability, renderer, editor and width for its index. A change to the publisher is passed to
 * fireTableDataChanged on the event thread. Until setTable is called the table has no rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import portal.publishers.DataTable;
import portal.publishers.PublisherFilter;
import portal.publishers.TablePublisher;

/**
 * A table widget over a published table: one line per row, one column per Column added; it
 * follows the table, and an edit of a cell writes the row's field.
 */
public class TableView extends AbstractTableModel {
    /**
     * Columns in model order: index i here answers every call about column i.
     */
    private final List columns = new ArrayList();
    /**
     * Each cell uses its column's own renderer or editor, and falls back to the JTable default for
     * the column class when the column gives none.
     */
    private final JTable table = new JTable(this) {
        public TableCellRenderer getCellRenderer(int row, int column) {
            TableCellRenderer renderer = ((Column) columns.get(column)).getRenderer();
            return renderer != null ? renderer : super.getCellRenderer(row, column);
        }

        public TableCellEditor getCellEditor(int row, int column) {
            TableCellEditor editor = ((Column) columns.get(column)).getEditor();
            return editor != null ? editor : super.getCellEditor(row, column);
        }
    };
    private final JScrollPane component = new JScrollPane(table);
    private TablePublisher rows;

    /**
     * This constructor sets no rows, so the table stays empty until setTable or setPublisher is
     * called.
     */
    public TableView(Object settings) {
    }

    public TableView(Object settings, TablePublisher rows, boolean editable, int sortColumn, boolean header, boolean sortable) {
        setTable(rows);
    }

    public TableView(Object settings, DataTable rows, boolean editable, int visibleRows) {
        setTable((TablePublisher) rows);
    }

    public TableView(TablePublisher rows, boolean editable) {
        setTable(rows);
    }

    /** Selects the row whose index the publisher holds. */
    public final void bindSelection(final portal.publishers.Publisher index) {
        // The index publisher must hold a Number, and the selection moves each time it changes.
        new portal.ui.widgets.PublisherWatcher().watchAll(new portal.publishers.Publisher[] { index }, table, () -> {
            int row = ((Number) index.getValue()).intValue();
            // An index at or past the row count is ignored, so a stale index never selects a row
            // that does not exist.
            if(row < getRowCount())
                table.getSelectionModel().setSelectionInterval(row, row);
        });
    }

    /** Works the rows out again when one of the publishers changes. */
    public final void setDependencies(portal.publishers.Publisher publishers[]) {
        // rows must be set first and must also be a ChangeHandler, or the cast throws
        // ClassCastException.
        for(int i = 0; i < publishers.length; i++)
            publishers[i].addListener((ChangeHandler) rows);
    }

    public final void addListener(javax.swing.event.ListSelectionListener listener) {
        table.getSelectionModel().addListSelectionListener(listener);
    }

    public void addColumn(Column column) {
        // A structure change rebuilds the JTable's columns and loses their widths, so the widths
        // of all columns are set again after it, not only the new column's.
        columns.add(column);
        fireTableStructureChanged();
        for(int i = 0; i < columns.size(); i++) {
            int width = ((Column) columns.get(i)).width;
            // A width of zero or less keeps the table's default width.
            if(width > 0)
                table.getColumnModel().getColumn(i).setPreferredWidth(width);
        }
    }

    public final void addIndicatorColumn(IndicatorColumn column, int width, PublisherFilter filter) {
        // The filter is set before addColumn so the column already has it when first drawn.
        column.filter = filter;
        addColumn(column.setWidth(width, true));
    }

    public final void addClickHandler(CellClickHandler handler) {
        table.addMouseListener(handler);
    }

    public final void setTable(TablePublisher rows) {
        this.rows = rows;
        // The refresh is posted with invokeLater, so the publisher may change off the event thread
        // while Swing is still updated on it.
        rows.addListener(() -> SwingUtilities.invokeLater(this::fireTableDataChanged));
        fireTableDataChanged();
    }

    public final void setPublisher(TablePublisher rows) {
        setTable(rows);
    }

    public final void build() {
        fireTableStructureChanged();
    }

    public final void setSortColumn(int column) {
        // Turns on an automatic row sorter and sorts ascending by that model column.
        table.setAutoCreateRowSorter(true);
        table.getRowSorter().setSortKeys(java.util.Collections.singletonList(new javax.swing.RowSorter.SortKey(column, javax.swing.SortOrder.ASCENDING)));
    }

    public final JComponent getView() {
        return component;
    }

    public final JComponent getComponent() {
        return component;
    }

    public final JTable getTable() {
        return table;
    }

    public final int getRowCount() {
        // With no publisher the table reports zero rows.
        return rows == null ? 0 : rows.getRowCount();
    }

    public final int getColumnCount() {
        return columns.size();
    }

    public final String getColumnName(int column) {
        return ((Column) columns.get(column)).title;
    }

    public final Class getColumnClass(int column) {
        return ((Column) columns.get(column)).getType();
    }

    public final Object getValueAt(int row, int column) {
        // A row past the current count gives null. This covers a table that asks about rows before
        // the posted refresh arrives after the publisher shrank.
        return row < getRowCount() ? ((Column) columns.get(column)).getValue(rows, row) : null;
    }

    public final boolean isCellEditable(int row, int column) {
        return ((Column) columns.get(column)).isEditable();
    }

    /**
     * The edited value goes through the column to the row's field in the publisher.
     */
    public final void setValueAt(Object value, int row, int column) {
        ((Column) columns.get(column)).setValue(rows, row, value);
    }
}
