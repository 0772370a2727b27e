/*
 * Filter listener for EthernetMacTablePanel. Each filter change builds a MacAddressFilter from the
 * chosen type, configs and precise flag, using the panel's static session context, and applies it
 * to the panel's data source. clearFilter applies an ALL filter with no configs. The counts always
 * return 0, isFiltering returns false and setPaused has no effect.
 */
package portal.diagnostics.ncm.ethernet;

import portal.diagnostics.ethernet.FilterType;
import portal.diagnostics.ethernet.MacAddressFilter;
import portal.ui.widgets.FilterListener;

final class StatusListener implements FilterListener
{
	private EthernetMacTablePanel owner;
	
	StatusListener(EthernetMacTablePanel owner)
	{
		this.owner = owner;
	}

	public final void setPaused(boolean paused)
	{
	}

	/**
	 * Resets the data source to an unfiltered view.
	 */
	public final void clearFilter()
	{
		// Builds the same filter the panel's constructor starts with.
		owner.dataSource.applyFilter(
				new MacAddressFilter(FilterType.ALL, new Object[0], false,
						EthernetMacTablePanel.sessionContext));
	}

	public final void filterChanged(FilterType filter, Object[] ethernetconfigs,
			boolean preciseFilterEnabled)
	{
		final MacAddressFilter fl =
				new MacAddressFilter(filter, ethernetconfigs,
						preciseFilterEnabled,
						EthernetMacTablePanel.sessionContext);

		owner.dataSource.applyFilter(fl);
	}

	public final int getMatchCount() { return 0; }

	public final int getTotalCount() { return 0; }

	public final boolean isFiltering() { return false; }
}
