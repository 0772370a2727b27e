package unnamed;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import portal.publishers.Table;

/**
 * A column of a table widget: it shows one field of each row under its title, and an edit writes
 * the field.
 */
public abstract class Column implements TableColumn {
    final String title;
    final Object key;
    int width = -1;
    /** The table widget that shows the column. */
    DataTable owner;

    protected Column(String title, Object key) {
        this.title = title;
        this.key = key;
    }

    /**
     * The width in pixels; a fixed column keeps it.
     */
    public Column setWidth(int width, boolean fixed) {
        this.width = width;
        return this;
    }

    public Column setPreferredWidth(int width, boolean fixed) {
        return setWidth(width, fixed);
    }

    public TableColumn setOption(int width, boolean fixed) {
        return setWidth(width, fixed);
    }

    /**
     * The field of the row; EmptyCell.VALUE where the row holds none.
     */
    protected Object getValue(Table rows, int row) {
        Object value = rows.get(row, key);
        return value == null ? EmptyCell.VALUE : value;
    }

    protected void setValue(Table rows, int row, Object value) {
        rows.set(row, key, value);
    }

    protected boolean isEditable() {
        return true;
    }

    protected Class getType() {
        return Object.class;
    }

    protected TableCellRenderer getRenderer() {
        return null;
    }

    protected TableCellEditor getEditor() {
        return null;
    }
}
