package unnamed;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A column that gives its own renderer and editor.
 */
public abstract class ColumnDefinition extends Column {
    private final boolean editable;

    protected ColumnDefinition(String title, Object key, boolean editable) {
        super(title, key);
        this.editable = editable;
    }

    public abstract TableCellEditor getCellEditor();

    public abstract TableCellRenderer getCellRenderer();

    protected boolean isEditable() {
        return editable;
    }

    protected TableCellEditor getEditor() {
        return getCellEditor();
    }

    protected TableCellRenderer getRenderer() {
        return getCellRenderer();
    }
}
