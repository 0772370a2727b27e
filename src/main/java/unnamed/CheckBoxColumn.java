/*
 * Describes a table column of Boolean cells whose editability and optional renderer are fixed at
 * construction and returned to Column through the overrides.
 */
package unnamed;

import javax.swing.table.TableCellRenderer;

/**
 * A column of Boolean cells, shown and edited as check boxes.
 */
public class CheckBoxColumn extends Column {
    private final boolean editable;
    private final TableCellRenderer renderer;

    /**
     * The two-argument form makes the column editable and leaves the renderer null.
     */
    public CheckBoxColumn(String title, Object key) {
        this(title, key, true, null);
    }

    public CheckBoxColumn(String title, Object key, boolean editable, TableCellRenderer renderer) {
        super(title, key);
        this.editable = editable;
        this.renderer = renderer;
    }

    protected boolean isEditable() {
        return editable;
    }

    protected Class getType() {
        return Boolean.class;
    }

    protected TableCellRenderer getRenderer() {
        return renderer;
    }
}
