package portal.diagnostics.ethernet;

import java.util.List;

import portal.publishers.ValueHolder;

import unnamed.UpdateListener;

/**
 * Mirrors a list-valued source into the owner's table on each update.
 */
final class FilterRefreshListener implements UpdateListener {
	private ValueHolder source;
	private TableSelectionBinder owner;

	FilterRefreshListener(TableSelectionBinder owner, ValueHolder source) {
		this.owner = owner;
		this.source = source;
	}

	public void updated() {
		// Clearing first means a source with no value leaves the table empty rather than showing
		// stale rows.
		owner.table.clearRows();

		if (source.hasValue()) {
			owner.table.setRows((List) source.getValue());
		}
	}
}
