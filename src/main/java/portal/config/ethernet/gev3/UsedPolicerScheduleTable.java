/*
 * Policer schedule table that also exposes a key column through used().
 */
package portal.config.ethernet.gev3;

import portal.publishers.KeyColumn;

import syviza.definition.PolicerScheduleTable;

interface UsedPolicerScheduleTable
	extends PolicerScheduleTable
{
	public abstract KeyColumn used();
}
