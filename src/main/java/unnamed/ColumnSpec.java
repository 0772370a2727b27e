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
        this.renderer = renderer;
    }

    private javax.swing.table.TableCellEditor editor;
    javax.swing.table.TableCellRenderer renderer;
    /** Gives the text of a cell that the column has no renderer for. */
    portal.publishers.ValueFormatter formatter = value -> value == null ? "" : value.toString();

    protected javax.swing.table.TableCellEditor getEditor() {
        return editor;
    }

    protected javax.swing.table.TableCellRenderer getRenderer() {
        return renderer;
    }

    public final String getTitle() {
        return title;
    }

    public final portal.publishers.ColumnKey getKey() {
        return (portal.publishers.ColumnKey) key;
    }

    /** What a new row may do with the column: edit it where the column is editable. */
    public final ColumnSpec getNewRowPolicy() {
        return this;
    }

    public boolean canEdit(Object value) {
        return isEditable();
    }

    protected boolean isEditable() {
        return editable;
    }
}
