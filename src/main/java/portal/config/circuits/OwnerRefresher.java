/*
 * Update listener that refreshes the owner panel's circuit table each time it is notified.
 */
package portal.config.circuits;

import unnamed.UpdateListener;

final class OwnerRefresher implements UpdateListener {
	private CircuitEditorPanel owner;
	OwnerRefresher(CircuitEditorPanel owner) {
		this.owner = owner;
	}
	public final void update() {
		owner.circuitTable.refresh();
	}
}
