package portal.diagnostics.ethernet;

import portal.ui.widgets.CellEditor;

import unnamed.RendererFactory;
import unnamed.RowInfo;
import unnamed.RowRenderer;
import unnamed.StatusDotBorder;

/**
 * Builds row and detail renderers for port entries using EthernetPanel helpers. Rows are
 * read-only, so no editor is created and isEditable reports false.
 */
final class RowRendererFactory implements RendererFactory {
	private EthernetPanel owner;

	RowRendererFactory(EthernetPanel owner) {
		this.owner = owner;
	}

	public RowRenderer createRenderer(RowInfo rowInfo) {
		// Each row renderer gets the owner's current monitor selection, plus a StatusDotBorder
		// that is given the renderer itself.
		RowRenderer renderer = new RowRenderer(rowInfo, EthernetPanel.createPortEntry(this.owner, rowInfo.getEntry(), this.owner.monitor.selection()));
		renderer.getComponent().setBorder(new StatusDotBorder(renderer));
		return renderer;
	}

    public CellEditor createEditor(RowInfo rowInfo) {
        return null;
    }

    public RowRenderer createDetailRenderer(RowInfo row) {
		return new RowRenderer(row, EthernetPanel.createPortDetails(this.owner, row.getEntry()));
	}

	public boolean isEditable() {
		return false;
	}
}
