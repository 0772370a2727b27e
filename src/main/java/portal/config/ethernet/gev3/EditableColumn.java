/*
 * Defines an editable table column whose cells are drawn by a RadioCellRenderer and edited by a
 * RadioCellEditor, both created once per column and shared by all of its cells.
 */
package portal.config.ethernet.gev3;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import portal.publishers.ColumnKey;

import unnamed.ColumnDefinition;

/** A column that renders and edits its values with radio-button cells. */
public final class EditableColumn extends ColumnDefinition {

    private final TableCellRenderer cellRenderer;
    private final TableCellEditor cellEditor;

    /**
     * Builds the renderer and editor with the given cell width and height, and an editor with
     * single selection.
     */
    public EditableColumn(String title, ColumnKey key, int width, int height, byte dummy) {
        super(title, key, true);
        this.cellRenderer = new RadioCellRenderer(width, height);
        this.cellEditor = new RadioCellEditor(width, height, false);
    }

    /**
     * Builds the renderer and editor with fixed sizes 0 and 5, and an editor that allows multiple
     * selection.
     */
    public EditableColumn(String title, ColumnKey key, int width, int height) {
        super(title, key, true);
        this.cellRenderer = new RadioCellRenderer(0, 5);
        this.cellEditor = new RadioCellEditor(0, 5, true);
    }


    public final TableCellEditor getCellEditor() {
        return this.cellEditor;
    }

    public final TableCellRenderer getCellRenderer() {
        return this.cellRenderer;
    }

}
