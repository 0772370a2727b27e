/*
 * Serves table cells from a ViewTableController by mapping each column index to a column constant
 * and then reading or writing the matching field for that row in the configuration model. The
 * series column is read from a separate series model. The column map is looked up with a boxed
 * Integer key, and the result is compared by reference with the controller's constants.
 */
package wmt.common.components;

import unnamed.Booleans;

import wmt.common.framework.ItemCategory;
import wmt.common.framework.ItemType;

final class TableValueAdapter implements TableCellAccessor {

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        Object value;
        Object column = owner.columnLabels.get(
                new Integer(columnIndex));

        // Columns match by reference, so the map must hold the controller's very constant objects,
        // not equal copies.
        if (column == ViewTableController.COLUMN_INDEX) {
            value = new Integer(owner.configModel.getIndex(rowIndex));
        }
        else if (column == ViewTableController.COLUMN_ENABLED) {
            value = Booleans.toObject(
                    owner.configModel.isEnabled(rowIndex));
        }
        else if (column == ViewTableController.COLUMN_NAME) {
            value = owner.configModel.getName(rowIndex);
        }
        else if (column == ViewTableController.COLUMN_TYPE) {
            value = owner.configModel.getType(rowIndex);
        }
        else if (column == ViewTableController.COLUMN_CATEGORY) {
            value = owner.configModel.getCategory(rowIndex);
        }
        else if (column == ViewTableController.COLUMN_NUMBER) {
            // Numbers are boxed as Long, and setValueAt expects a Long back for the same column.
            value = new Long(owner.configModel.getNumber(rowIndex));
        }
        else if (column == ViewTableController.COLUMN_SERIES) {
            value = owner.seriesModel.getSeries(rowIndex);
        }
        else {
            // An unmapped column yields null, and fails the assert when assertions are enabled.
            value = null;
            assert false;
        }
        return value;
    }

    /**
     * Only the enabled, name, type, category and number columns are written; index and series
     * reach the assert.
     */
    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {
        Object column = owner.columnLabels.get(
                new Integer(columnIndex));

        if (column == ViewTableController.COLUMN_ENABLED) {
            // Each cast expects the type that getValueAt produced for that column; any other type
            // throws ClassCastException.
            owner.configModel.setEnabled(rowIndex, ((Boolean) value).booleanValue());
        }
        else if (column == ViewTableController.COLUMN_NAME) {
            owner.configModel.setName(rowIndex, (String) value);
        }
        else if (column == ViewTableController.COLUMN_TYPE) {
            owner.configModel.setType(rowIndex, (ItemType) value);
        }
        else if (column == ViewTableController.COLUMN_CATEGORY) {
            owner.configModel.setCategory(rowIndex, (ItemCategory) value);
        }
        else if (column == ViewTableController.COLUMN_NUMBER) {
            owner.configModel.setNumber(rowIndex, ((Long) value).longValue());
        }
        else {
            assert false;
        }
    }

    /**
     * Every cell reports itself editable; setValueAt decides which columns actually get written.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return true;
    }

    /**
     * The byte argument is ignored; it only sets this constructor apart from the package one.
     */
    private TableValueAdapter(ViewTableController viewTableController, byte byte0)
    {
        owner = viewTableController;
    }

    TableValueAdapter(ViewTableController viewTableController)
    {
        this(viewTableController, (byte) 0);
    }

    private ViewTableController owner;
}
