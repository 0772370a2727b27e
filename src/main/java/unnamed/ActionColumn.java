/*
 * A table column that runs an action with the edited row's index instead of storing the edit.
 */
package unnamed;

import java.util.function.IntConsumer;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.table.TableCellEditor;

import portal.publishers.Table;

/** A column whose cells act on their row when clicked. */
public class ActionColumn extends Column {
    private final IntConsumer action;
    /**
     * A checkbox editor, which in Swing ends an edit on a single click.
     */
    private final TableCellEditor clicker = new DefaultCellEditor(new JCheckBox());

    public ActionColumn(String title, Object key, IntConsumer action) {
        super(title, key);
        this.action = action;
    }

    /**
     * Ignores the table and the value; only the row index reaches the action.
     */
    protected void setValue(Table rows, int row, Object value) {
        action.accept(row);
    }

    protected TableCellEditor getEditor() {
        return clicker;
    }
}
