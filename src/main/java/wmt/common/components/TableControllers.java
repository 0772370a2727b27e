/*
 * Builds a table controller on Swing's DefaultTableModel. Rows and column titles live in the
 * default model, while cell reads and writes go through a TableCellAccessor. Each column is added
 * with an editable flag and an editor, kept in lists that run parallel to the column order. show
 * attaches a JTable as a view, gives it the one shared selection model and sets the editors by
 * column index. setColumnTitle fires a structure change and then puts the editors back on every
 * view. A cell counts as editable only when both its column flag and the accessor allow it.
 */
package wmt.common.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

import unnamed.TableModelFactory;
import unnamed.TableRow;

/** A table controller: rows and titled columns whose cells an accessor reads and writes, with editors and a selection. */
public final class TableControllers extends DefaultTableModel implements TableController {
    private final TableCellAccessor cells;
    /**
     * Index i holds column i's editable flag. Only the three-argument addColumn fills it.
     */
    private final List editable = new ArrayList();
    /**
     * Index i holds column i's editor, which may be null. It is filled alongside editable.
     */
    private final List editors = new ArrayList();
    /**
     * Every JTable passed to show. These views are used again to reapply editors and to scroll.
     */
    private final List views = new ArrayList();
    /**
     * One selection model shared by all views, so a row selected in one view is selected in all of
     * them.
     */
    private final ListSelectionModel selection = new DefaultListSelectionModel();

    private TableControllers(TableCellAccessor cells) {
        this.cells = cells;
    }

    public static TableController create(TableCellAccessor cells) {
        return new TableControllers(cells);
    }

    /**
     * The controller must come from create, or the cast throws. Setting the model first lets the
     * table build its columns by default, and the loop then indexes those columns to set one
     * editor per column.
     */
    public static JTable show(TableController controller, JTable table) {
        TableControllers shown = (TableControllers) controller;
        shown.views.add(table);
        table.setModel(shown);
        table.setSelectionModel(shown.selection);
        for(int i = 0; i < shown.editors.size(); i++)
            table.getColumnModel().getColumn(i).setCellEditor((TableCellEditor) shown.editors.get(i));
        return table;
    }

    public final void setTableModel(TableModel model, TableModelFactory factory) {
        // Old rows are dropped first, so afterwards the table holds exactly the source's rows.
        setRowCount(0);
        for(int row = 0; row < model.getRowCount(); row++) {
            // The row width follows the source model's column count, not this table's.
            Object values[] = new Object[model.getColumnCount()];
            for(int column = 0; column < values.length; column++)
                values[column] = model.getValueAt(row, column);
            addRow(values);
        }
    }

    public final TableModel getTableModel() {
        return this;
    }

    /**
     * Returns true at the first editable column. A table with no columns gives false.
     */
    public final boolean isRowEditable(int row) {
        for(int column = 0; column < getColumnCount(); column++) {
            if(isCellEditable(row, column))
                return true;
        }
        return false;
    }

    public final TableRow getRow(int row) {
        return new TableRow(this, Integer.valueOf(row));
    }

    /**
     * Keeps the editable flag and the editor at the same index as the new column. Every column
     * must be added through this method, because isCellEditable reads editable by column index.
     */
    public final void addColumn(String title, boolean canEdit, TableCellEditor editor) {
        editable.add(Boolean.valueOf(canEdit));
        editors.add(editor);
        addColumn(title);
    }

    /**
     * Only the editable cells are passed to the accessor. The stored row is then replaced by the
     * whole array, and one row-updated event fires.
     */
    public final void setRow(int row, Object values[]) {
        for(int column = 0; column < values.length; column++)
            if(isCellEditable(row, column))
                cells.setValueAt(values[column], row, column);
        // The row must already exist, because List.set throws for an index past the end.
        dataVector.set(row, new Vector(java.util.Arrays.asList(values)));
        fireTableRowsUpdated(row, row);
    }

    public final void clearSelection() {
        selection.clearSelection();
    }

    public final void refreshTable() {
        fireTableDataChanged();
    }

    /**
     * The write goes to the accessor rather than to the stored row vector, and only this cell's
     * update event fires.
     */
    public final void setValueAt(Object value, int row, int column) {
        cells.setValueAt(value, row, column);
        fireTableCellUpdated(row, column);
    }

    /**
     * Moves a single row: the range from..from goes to index to.
     */
    public final void moveRow(int from, int to) {
        moveRow(from, from, to);
    }

    /**
     * The structure-change event makes the views rebuild their columns, which drops the editors
     * set on them. The loop therefore sets the editors again on every shown table.
     */
    public final void setColumnTitle(int column, String title) {
        columnIdentifiers.set(column, title);
        fireTableStructureChanged();
        for(int v = 0; v < views.size(); v++)
            for(int i = 0; i < editors.size(); i++)
                ((JTable) views.get(v)).getColumnModel().getColumn(i).setCellEditor((TableCellEditor) editors.get(i));
    }

    public final void clearRows() {
        setRowCount(0);
    }

    /**
     * Values are read from the accessor. The values stored by addRow and setRow are not returned
     * here.
     */
    public final Object getValueAt(int row, int column) {
        return cells.getValueAt(row, column);
    }

    public final ListSelectionModel getSelectionModel() {
        return selection;
    }

    /**
     * Needs an editable entry for the column. For example, column 2 is editable only when its flag
     * is TRUE and the accessor also agrees for that row.
     */
    public final boolean isCellEditable(int row, int column) {
        return Boolean.TRUE.equals(editable.get(column)) && cells.isCellEditable(row, column);
    }

    /**
     * A row at or past getRowCount is ignored rather than selected.
     */
    public final void selectRow(int row) {
        if(row < getRowCount())
            selection.setSelectionInterval(row, row);
    }

    /**
     * Only fires a data-changed event. This class keeps no sort state.
     */
    public final void resetSort() {
        fireTableDataChanged();
    }

    /**
     * Scrolls each view to the rectangle of the row's first cell, spacing included.
     */
    public final void ensureRowVisible(int row) {
        for(int i = 0; i < views.size(); i++)
            ((JTable) views.get(i)).scrollRectToVisible(((JTable) views.get(i)).getCellRect(row, 0, true));
    }

    public final void fireDataChanged() {
        fireTableDataChanged();
    }

    public final void fireStructureChanged() {
        fireTableStructureChanged();
    }

    /**
     * A single event covers rows 0 through getRowCount() - 1.
     */
    public final void refreshRows() {
        fireTableRowsUpdated(0, getRowCount() - 1);
    }

    public final void reloadRows() {
        fireTableDataChanged();
    }
}
