/*
 * A Swing table model for a publisher-backed table. refresh copies every row of the owner's row
 * source into RowValues maps keyed by column key, then queues a RowsUpdate on the Swing thread
 * with the new and old rows. applyRows fires the matching table events. Reads go through the rows
 * cell and the owner's visible columns, while writes go to the owner's row source and record the
 * edited value and column on the owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;

import portal.publishers.ColumnKey;
import portal.publishers.RowReference;
import portal.publishers.RowValues;
import portal.publishers.ValueCell;

/** package-private */ final class ValueTableModel extends AbstractTableModel {
    /**
     * Holds the current List of RowValues and starts as an empty list, so the row count is 0
     * before the first refresh.
     */
    ValueCell rows;
    PublisherTable owner;
    
    public ValueTableModel(PublisherTable owner) {
        rows = new ValueCell();
        this.owner = owner;
        rows.set(new ArrayList());
    }
    
    public final int getColumnCount() {
        return owner.getVisibleColumns().size();
    }
    
    public final int getRowCount() {
        return ((List) rows.get()).size();
    }
    
    public final Object getValueAt(int row, int column) {
        // Rows beyond the current list return null. Column -1 returns the whole RowValues of the
        // row instead of one cell.
        if (row >= ((List) rows.get()).size()) {
            return null;
        }
        else if (column == -1) {
            return ((List) rows.get()).get(row);
        }
        else {
            // A view column index is mapped to its ColumnKey through the owner before the lookup.
            return ((RowValues) ((List) rows.get()).get(row)).get(PublisherTable.columnKey(owner, column));
        }
    }
    
    public final void setValueAt(Object value, int row, int column) {
        // Edits are ignored when the row source is unavailable or the value is null. Otherwise the
        // value and column are recorded on the owner before they are written to the source.
        if (owner.rowSource.isAvailable() && value != null) {
            owner.editedValue = value;
            owner.editedColumn = ColumnRef.of(column);
            owner.rowSource.setValue(row, PublisherTable.columnKey(owner, column), value);
        }
    }
    
    public final String getColumnName(int column) {
        return ((ColumnSpec) owner.getVisibleColumns().get(column)).getTitle();
    }
    
    public final boolean isCellEditable(int row, int column) {
        ColumnSpec columnSpec = (ColumnSpec) owner.getVisibleColumns().get(column);
        // Checks run in order. An editable flag that is available and false blocks every cell. Row
        // -1 with an active new row follows the column's new-row policy. Any other cell needs the
        // column to accept its current value, and the row, cell and column conditions must all
        // apply.
        if (owner.editable != null && owner.editable.isAvailable() && !((Boolean) owner.editable.getValue()).booleanValue()) {
            return false;
        }
        else if (row == -1 && owner.newRow.active) {
            return columnSpec.getNewRowPolicy().isEditable();
        }
        else if (columnSpec.canEdit(getValueAt(row, column))) {
            RowReference context = new RowReference(owner.rowSource, row);
            if (!owner.rowCondition.applies(context)) {
                return false;
            }
            else if (!owner.cellCondition.applies(new ValuePair(context, PublisherTable.columnKey(owner, column)))) {
                return false;
            }
            else if (!owner.columnCondition.applies(new ColumnPair(context, (ColumnSpec) owner.getVisibleColumns().get(column)))) {
                return false;
            }
            else {
                return true;
            }
        }
        else {
            return false;
        }
    }
    
    public final void refresh() {
        int oldRowCount = ((List) rows.get()).size();
        // rowChange is the source's row count minus the count shown; for example, 5 source rows
        // after 3 shown gives 2.
        int rowChange = owner.rowSource != null && owner.visible.isAvailable()
                ? owner.rowSource.getRowCount() - oldRowCount : 0;
        final List oldRows = (List) rows.get();
        
        List newRows = new ArrayList();
        
        if (owner.rowSource != null && owner.visible.isAvailable()) {
            for (int row = 0; row < owner.rowSource.getRowCount(); row++) {
                // Each row map holds a value for every column in owner.columns, not only the
                // visible ones, plus one for each extra key.
                Map rowData = new HashMap();
                Iterator iter = owner.columns.iterator();
                while (iter.hasNext()) {
                    ColumnSpec columnSpec;
                    ColumnKey portalColumn = (columnSpec = (ColumnSpec) iter.next()).getKey();
                    Object value = owner.rowSource.getValue(row, portalColumn);
                    rowData.put(portalColumn, value);
                }
                
                iter = owner.extraKeys.iterator();
                while (iter.hasNext()) {
                    ColumnKey item = (ColumnKey) iter.next();
                    rowData.put(item, owner.rowSource.getValue(row, item));
                }
                
                newRows.add(new RowValues(rowData));
            }
        }
        
        // Table events belong on the Swing thread, so the new rows, the old count, the change and
        // the old list are handed over there.
        SwingThread.invokeLater(new RowsUpdate(this, newRows, oldRowCount, rowChange, oldRows));
    }
    
    // Fires the table events for a row update and restores the row selection where needed
    static void applyRows(ValueTableModel model, int oldRowCount, int rowChange, List oldRows) {
        // dataChanged compares the current rows with the old list by equality. The structure
        // counts as changed when the owner's visible columns differ from those last shown, and the
        // new ones are then remembered.
        boolean dataChanged = !Objects.equal(model.rows.get(), oldRows);
        boolean structureChanged = false;
        boolean rowCountChanged = rowChange != 0;
        if (!Objects.equal(model.owner.shownColumns, model.owner.getVisibleColumns())) {
            structureChanged = true;
            model.owner.shownColumns = model.owner.getVisibleColumns();
        }
        // An open cell editor is cancelled before the columns or the row count change, so its
        // pending value is dropped rather than applied to a changed table.
        if (structureChanged || rowCountChanged) {
            TableCellEditor cellEditor;
            if ((cellEditor = model.owner.table.getCellEditor()) != null) {
                cellEditor.cancelCellEditing();
            }
        }
        if (structureChanged) {
            model.fireTableStructureChanged();
        }
        int size = ((List) model.rows.get()).size();
        // Inserted rows run from the old count to the new size minus one, so going from 3 to 5
        // gives rows 3 to 4. Deleted rows run from the new size to the old count minus one, so
        // going from 5 to 3 also gives rows 3 to 4.
        if (rowChange > 0) {
            model.fireTableRowsInserted(oldRowCount, size - 1);
        }
        else if (rowChange < 0) {
            model.fireTableRowsDeleted(size, oldRowCount - 1);
        }
        // With no structure or count change, a data change fires a full data-changed event, which
        // clears the JTable selection. The rows selected before are then selected again, unless
        // the owner has a selection override.
        if (!structureChanged && !rowCountChanged) {
            if (dataChanged) {
                int[] selectedRows = model.owner.table.getSelectedRows();
                model.fireTableDataChanged();
                if (selectedRows != null && model.owner.selectionOverride == null) {
                    for (int index = 0; index < selectedRows.length; index++) {
                        int selectedRow = selectedRows[index];
                        PublisherTable.selectionModel(model.owner).addSelectionInterval(selectedRow, selectedRow);
                    }
                }
            }
            return;
        }
        // Any structure or row-count change ends with a full data-changed event after the specific
        // events above.
        model.fireTableDataChanged();
    }
}
