/*
 * Reads cells, writes cells and tells whether a cell may be edited, by row and column.
 */
package wmt.common.components;

public interface TableCellAccessor {

    Object getValueAt(int row, int column);

    void setValueAt(Object value, int row, int column);

    boolean isCellEditable(int row, int column);
}
