package unnamed;

import portal.publishers.Row;
import portal.publishers.RowData;
import portal.ui.widgets.ToolPanel;

/**
 * A table widget that a screen builds column by column and then fills with a table; its row
 * filter is asked, with a Pair of the row's RowData and the column's key, whether a cell may be
 * edited.
 */
public class TablePanel extends DataTable implements ToolPanel {

    public TablePanel(Object defaultRow) {
        super(defaultRow);
    }

    public TablePanel(Object defaultRow, Object style) {
        super(defaultRow, (TableOptions) style);
    }

    public final void addColumn(TableColumn column) {
        addColumn((Column) column);
    }

    public final void addSizedColumn(Column column, int width, Object publisher) {
        addColumn(column, width, publisher);
    }

    public final void setRowFilter(final Filter filter) {
        setEditableFilter(cell -> filter.applies(new Pair(new RowData((Row) ((Pair) cell)._x), ((Pair) cell)._y)));
    }

    /** Lays the columns out, with rows high enough for cells of buttons. */
    public final void build() {
        layoutColumns();
        getTable().setRowHeight(Math.max(getTable().getRowHeight(), 24));
    }

    public final void setTable(Object table) {
        setModel(table);
    }

    /** Keeps the edit of a cell being edited. */
    public final void stopEditing() {
        if(getTable().isEditing())
            getTable().getCellEditor().stopCellEditing();
    }

    public final javax.swing.JTable getTableView() {
        return getTable();
    }
}
