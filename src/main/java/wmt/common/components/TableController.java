/*
 * Contract for a controller over a Swing table model: it swaps the model together with a model
 * factory, reads and writes rows and cells, adds and retitles columns, moves and removes rows, and
 * manages selection, sorting and scrolling.
 */
package wmt.common.components;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

import unnamed.TableModelFactory;
import unnamed.TableRow;

public abstract interface TableController extends ViewModel
{
    public abstract void setTableModel(TableModel tablemodel, TableModelFactory tablemodelfactory);

    public abstract TableModel getTableModel();

    public abstract boolean isRowEditable(int i);

    public abstract TableRow getRow(int i);

    /**
     * Each column is added with a title, a boolean flag and its own cell editor.
     */
    public abstract void addColumn(String s, boolean flag, javax.swing.table.TableCellEditor editor);

    public abstract void addRow(Object aobj[]);

    public abstract void setRow(int i, Object aobj[]);

    public abstract void clearSelection();

    public abstract void refreshTable();

    public abstract void setValueAt(Object obj, int i, int j);

    public abstract void moveRow(int i, int j);

    public abstract void setColumnTitle(int i, String s);

    public abstract void clearRows();

    public abstract void removeRow(int i);

    public abstract Object getValueAt(int i, int j);

    public abstract ListSelectionModel getSelectionModel();

    public abstract int getRowCount();

    public abstract void selectRow(int i);

    public abstract void resetSort();

    public abstract void ensureRowVisible(int i);
}
