package portal.diagnostics.ethernet;

import portal.ui.widgets.FilterModel;

/**
 * Turns filter requests into MacAddressFilter values written to the owning panel's dataSource,
 * using the panel's shared framework. resetFilter writes an ALL filter with no values and the flag
 * false. The count and filtering queries always answer 0 and false, and refreshCompleted does
 * nothing.
 */
final class FilterController implements FilterModel {
	private MacTablePanel owner;

	FilterController(MacTablePanel owner) {
		this.owner = owner;
	}

	public void refreshCompleted(boolean onlyNeedsRefresh) {
	}

	public void resetFilter() {
		owner.dataSource.setValue(new MacAddressFilter(FilterType.ALL, new Object[0],
			false, MacTablePanel.framework));
	}

	public void applyFilter(FilterType applyFilterType, Object[] applyFilterValue, boolean isUpperBound) {
		owner.dataSource.setValue(new MacAddressFilter(applyFilterType, applyFilterValue,
			isUpperBound, MacTablePanel.framework));
	}

	public int getShownCount() {
		return 0;
	}

	public int getTotalCount() {
		return 0;
	}

	public boolean isFiltering() {
		return false;
	}
}
