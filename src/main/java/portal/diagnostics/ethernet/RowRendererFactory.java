package portal.diagnostics.ethernet;

import portal.ui.widgets.CellEditor;

import unnamed.RendererFactory;
import unnamed.RowInfo;
import unnamed.RowRenderer;
import unnamed.StatusDotBorder;

final class RowRendererFactory implements RendererFactory {
	private EthernetPanel owner;

	RowRendererFactory(EthernetPanel owner) {
		this.owner = owner;
	}

	public RowRenderer createRenderer(RowInfo rowInfo) {
		RowRenderer renderer = new RowRenderer(rowInfo, this.owner.buildRowContent(rowInfo));
		// Each row's border is a StatusDotBorder built around that row's own renderer.
		renderer.getComponent().setBorder(new StatusDotBorder(renderer));
		return renderer;
	}

    public CellEditor createEditor(RowInfo rowInfo) {
        // No editor is ever made, which matches isEditable returning false.
        return null;
    }

    public RowRenderer createDetailRenderer(RowInfo row) {
		// The detail level is read on each call, so settings changes apply to detail renderers
		// created afterwards.
		return this.owner.buildDetailRenderer(row, this.owner.displaySettings.getDetailLevel());
	}

	public boolean isEditable() {
		return false;
	}
}
