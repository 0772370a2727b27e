/*
 * On update, refreshes the owners list and, if a selected item exists, submits an OwnerUpdateTask
 * to the scheduler with the model's table, that item and its index.
 */
package portal.config.circuits;

import unnamed.Scheduler;
import unnamed.UpdateListener;

final class OwnerUpdater implements UpdateListener {
	private OwnerPanel m;
	OwnerUpdater(OwnerPanel m) {
		this.m = m;
	}
	public final void update() {
		m.owners.refresh();
		if (m.selection.hasSelection()) {
			final portal.publishers.Item item = m.selection.getSelected();
			if (item != null) Scheduler.submit(new OwnerUpdateTask(m.model.getTable(), item, m.selection.getSelectedIndex()));
		}
	}
}
