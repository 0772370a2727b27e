package portal.config.ethernet.gev3;

import portal.publishers.KeyColumn;

import syviza.definition.Tables$PolicerScheduleTable;

interface PolicerWidget$UsedPolicerScheduleTable
	extends Tables$PolicerScheduleTable
{
	/**
	 * Adds a separate view, exposed through used(), to the policer schedule table.
	 */
	public abstract KeyColumn used();
}
