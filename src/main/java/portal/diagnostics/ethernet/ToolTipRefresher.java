package portal.diagnostics.ethernet;

import unnamed.UpdateListener;

/**
 * On each update, recomputes the owner container's tooltip from RwprSummary.describe.
 */
final class ToolTipRefresher implements UpdateListener {
	private RwprSummary owner;

	ToolTipRefresher(RwprSummary owner) {
		this.owner = owner;
	}

	public void updated() {
		owner.container.setToolTipText(RwprSummary.describe(owner));
	}
}
