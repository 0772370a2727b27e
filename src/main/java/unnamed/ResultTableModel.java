/*
 * Table model that also tracks one selected row by index.
 */
package unnamed;

import javax.swing.table.TableModel;

public interface ResultTableModel extends TableModel
{
    boolean hasSelection();

    int getSelectedIndex();

    void setSelectedIndex(int newIndex);
}
