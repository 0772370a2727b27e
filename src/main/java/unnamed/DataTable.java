package unnamed;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowTable;
import portal.publishers.Table;

/**
 * A table widget: each column shows one field of the model's rows, and an edit writes the field
 * back to the model. A model that publishes is followed.
 */
public class DataTable {
    private final List columns = new ArrayList();
    private final Cells cells = new Cells();
    private final JTable table = new JTable(cells);
    private final JScrollPane pane = new JScrollPane(table);
    private final ChangeHandler follow = new ChangeHandler() {
        public void run() {
            cells.fireTableDataChanged();
        }
    };
    private Table model;
    private ValueFilter filter;
    /** Tells which cells show their value; the others show none. */
    private ValueFilter shown;
    /** Shown after the model's rows; an edit of it adds it to the model. */
    private Row newRow;

    public DataTable(Object defaultRow) {
        this(defaultRow, null);
    }

    public DataTable(Object defaultRow, TableOptions options) {
        if(defaultRow instanceof Row)
            newRow = (Row) defaultRow;
        table.setAutoCreateRowSorter(options != null && options.sorting);
        if(options != null && options.visibleRows > 0)
            table.setPreferredScrollableViewportSize(new Dimension(450, options.visibleRows * table.getRowHeight()));
    }

    public final void addColumn(Column column) {
        column.owner = this;
        columns.add(column);
        layoutColumns();
    }

    /** Adds a column of the given width; the choices are the column's own. */
    public final void addColumn(Column column, int width, Object choices) {
        addColumn(column.setWidth(width, true));
    }

    /** Removes every column. */
    public final void reset() {
        columns.clear();
        layoutColumns();
    }

    /** Asks the listener, with a CellEdit, whether a cell shows its value. */
    public final void addRowListener(ValueFilter listener) {
        shown = listener;
    }

    /**
     * Shows these rows; a table that publishes is followed until another model is set.
     */
    public final void setModel(Object rows) {
        if(model instanceof Publisher)
            ((Publisher) model).removeListener(follow);
        model = (Table) rows;
        if(model instanceof Publisher)
            ((Publisher) model).addListener(follow);
        cells.fireTableDataChanged();
    }

    /** Shows the rows of a table with combined columns. */
    public final void setCombiner(Object combiner) {
        setModel(combiner);
    }

    /** Shows the model's cells again, keeping the chosen rows. */
    public final void refresh() {
        cells.fireTableRowsUpdated(0, cells.getRowCount() - 1);
    }

    public final JTable getTable() {
        return table;
    }

    public final JComponent getComponent() {
        return pane;
    }

    /**
     * Gives each column its width, renderer and editor.
     */
    public final void layoutColumns() {
        cells.fireTableStructureChanged();
        for(int i = 0; i < columns.size(); i++) {
            Column column = (Column) columns.get(i);
            TableColumn view = table.getColumnModel().getColumn(i);
            if(column.width >= 0)
                view.setPreferredWidth(column.width);
            if(column.getRenderer() != null)
                view.setCellRenderer(column.getRenderer());
            if(column.getEditor() != null)
                view.setCellEditor(column.getEditor());
        }
    }

    /**
     * Asks the filter, with a CellEdit, whether a cell may be edited.
     */
    public final void setEditableFilter(ValueFilter filter) {
        this.filter = filter;
    }

    final Row rowAt(int row) {
        if(row == model.getRowCount())
            return newRow;
        if(model instanceof RowTable)
            return ((RowTable) model).getRow(row);
        Map fields = new HashMap();
        for(int i = 0; i < columns.size(); i++)
            fields.put(((Column) columns.get(i)).key, model.get(row, ((Column) columns.get(i)).key));
        return new Row(fields, null);
    }

    private final class Cells extends AbstractTableModel {
        public int getRowCount() {
            return model == null ? 0 : model.getRowCount() + (newRow != null && model instanceof RowTable ? 1 : 0);
        }

        public int getColumnCount() {
            return columns.size();
        }

        public String getColumnName(int column) {
            return ((Column) columns.get(column)).title;
        }

        public Class getColumnClass(int column) {
            return ((Column) columns.get(column)).getType();
        }

        public Object getValueAt(int row, int column) {
            if(row == model.getRowCount())
                return newRow.get(((Column) columns.get(column)).key);
            Column c = (Column) columns.get(column);
            return shown != null && !shown.applies(new CellEdit(rowAt(row), c.key, c)) ? null : c.getValue(model, row);
        }

        public boolean isCellEditable(int row, int column) {
            Column c = (Column) columns.get(column);
            return c.isEditable() && (filter == null || filter.applies(new CellEdit(rowAt(row), c.key, c)));
        }

        public void setValueAt(Object value, int row, int column) {
            if(row == model.getRowCount())
                ((RowTable) model).addRow(newRow.set(((Column) columns.get(column)).key, value));
            else
                ((Column) columns.get(column)).setValue(model, row, value);
        }
    }
}
