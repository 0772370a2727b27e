package unnamed;

/**
 * A column given by its title and key, editable or not, of a given width.
 */
public class ColumnSpec extends Column {
    private final boolean editable;

    public ColumnSpec(String title, Object key) {
        this(title, key, false);
    }

    public ColumnSpec(String title, Object key, boolean editable) {
        super(title, key);
        this.editable = editable;
    }

    public ColumnSpec(String title, Object key, boolean editable, int width) {
        this(title, key, editable);
        setWidth(width, true);
    }

    public ColumnSpec(String title, Object key, boolean editable, int width, javax.swing.table.TableCellEditor editor, javax.swing.table.TableCellRenderer renderer, int alignment, Object unused) {
        this(title, key, editable, width);
        this.editor = editor;
        this.cellRenderer = renderer;
    }

    private javax.swing.table.TableCellEditor editor;
    private javax.swing.table.TableCellRenderer cellRenderer;

    protected javax.swing.table.TableCellEditor getEditor() {
        return editor;
    }

    protected javax.swing.table.TableCellRenderer getRenderer() {
        return cellRenderer;
    }

    protected boolean isEditable() {
        return editable;
    }
}
