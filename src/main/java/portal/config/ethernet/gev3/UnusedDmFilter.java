/*
 * Accepts a row only when the Config stored under PolicerScheduleModel.indexKey reports that it is
 * not used.
 */
package portal.config.ethernet.gev3;

import portal.publishers.RowContext;
import portal.publishers.RowFilter;

import unnamed.Config;

final class UnusedDmFilter implements RowFilter {
	public final boolean applies(RowContext rowContext) {
		Config dm = (Config)rowContext.get(PolicerScheduleModel.indexKey);
		if(!dm.isUsed()) {
			return true;
		} else {
			return false;
		}
	}
}
