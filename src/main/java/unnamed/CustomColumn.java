/*
 * A column whose subclasses supply their own cell renderer and editor. The protected getRenderer
 * and getEditor hand these to the base column, and the flag fixed at construction answers
 * isEditable.
 */
package unnamed;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A column that draws, and may edit, its cells its own way.
 */
public abstract class CustomColumn extends Column {
    private final boolean editable;

    protected CustomColumn(String title, Object key, boolean editable) {
        super(title, key);
        this.editable = editable;
    }

    public abstract TableCellRenderer getCellRenderer();

    public abstract TableCellEditor getCellEditor();

    /**
     * DataTable.layoutColumns reads getRenderer, so this is how a subclass's renderer gets
     * installed on the view column.
     */
    protected TableCellRenderer getRenderer() {
        return getCellRenderer();
    }

    protected TableCellEditor getEditor() {
        return getCellEditor();
    }

    protected boolean isEditable() {
        return editable;
    }
}
