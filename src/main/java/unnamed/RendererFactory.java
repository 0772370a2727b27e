package unnamed;

/** Makes the views of a port table's rows. */
public interface RendererFactory {
    RowRenderer createRenderer(RowInfo row);

    RowRenderer createDetailRenderer(RowInfo row);
}
