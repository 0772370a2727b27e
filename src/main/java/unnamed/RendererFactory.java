package unnamed;

import portal.ui.widgets.CellEditor;

/** Makes the views of a port table's rows. */
public interface RendererFactory {
    RowRenderer createRenderer(RowInfo row);

    CellEditor createEditor(RowInfo row);

    RowRenderer createDetailRenderer(RowInfo row);

    boolean isEditable();
}
