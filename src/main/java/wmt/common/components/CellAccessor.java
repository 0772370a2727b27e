/*
 * An implementor supplies the three short methods. The default methods forward getValueAt,
 * setValueAt and isCellEditable to them, keeping the same argument order.
 */
package wmt.common.components;

interface CellAccessor extends TableCellAccessor {

    Object getValue(int row, int column);

    void setValue(Object value, int row, int column);

    boolean isEditable(int row, int column);

    default Object getValueAt(int row, int column) {
        return getValue(row, column);
    }

    default void setValueAt(Object value, int row, int column) {
        setValue(value, row, column);
    }

    default boolean isCellEditable(int row, int column) {
        return isEditable(row, column);
    }
}
