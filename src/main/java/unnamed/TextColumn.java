/*
 * Adds to a Column the parts a text cell can use: an editor, a renderer, a display formatter or an
 * input format. A null part lets TableView fall back to the JTable default. Values shown go
 * through the formatter when one is set. Values written are dropped when the format refuses them.
 */
package unnamed;

import portal.publishers.Table;

/**
 * A column that shows a field as text.
 */
public class TextColumn extends Column {
    /**
     * Editability is fixed when the column is made, and isEditable only reports it.
     */
    private final boolean editable;
    private javax.swing.table.TableCellEditor editor;
    private javax.swing.table.TableCellRenderer renderer;
    private ValueFormatter formatter;
    /**
     * Only the TextFormat constructor sets a format. Every other column writes without any check.
     */
    private TextFormat format;

    public TextColumn(String title, Object key) {
        this(title, key, false);
    }

    public TextColumn(Object key) {
        // The title is the key's string form.
        this(String.valueOf(key), key, false);
    }

    public TextColumn(String title, Object key, boolean editable) {
        super(title, key);
        this.editable = editable;
    }

    /** A column of the given width; the alignment is the renderer's. */
    public TextColumn(String title, Object key, boolean editable, int width, int alignment) {
        this(title, key, editable);
        setWidth(width, false);
    }

    public TextColumn(String title, Object key, boolean editable, int width, javax.swing.table.TableCellEditor editor, javax.swing.table.TableCellRenderer renderer, int alignment, Object format) {
        // Chains to the editor constructor and then adds a width and a renderer on top.
        this(title, key, editable, editor);
        setWidth(width, false);
        this.renderer = renderer;
    }

    protected javax.swing.table.TableCellRenderer getRenderer() {
        return renderer;
    }

    public TextColumn(String title, Object key, boolean editable, javax.swing.table.TableCellEditor editor) {
        this(title, key, editable);
        this.editor = editor;
    }

    public TextColumn(String title, Object key, boolean editable, ValueFormatter formatter) {
        this(title, key, editable);
        this.formatter = formatter;
    }

    public TextColumn(String title, Object key, boolean editable, TextFormat format) {
        this(title, key, editable);
        this.format = format;
    }

    /** A text that its format does not accept is not written. */
    protected void setValue(Table rows, int row, Object value) {
        // The value is checked as String.valueOf(value), so null is checked as "null". With
        // IP_ADDRESS, "1.2.3" has only three groups and is silently not written.
        if(format == null || format.accepts(String.valueOf(value)))
            super.setValue(rows, row, value);
    }

    protected Object getValue(Table rows, int row) {
        // The formatter gets the raw field value from the superclass and only changes what is
        // shown, not what is stored.
        return formatter == null ? super.getValue(rows, row) : formatter.format(super.getValue(rows, row));
    }

    protected boolean isEditable() {
        return editable;
    }

    protected javax.swing.table.TableCellEditor getEditor() {
        return editor;
    }
}
