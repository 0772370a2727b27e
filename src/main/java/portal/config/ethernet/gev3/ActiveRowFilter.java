/*
 * Applies to every cell except those keyed by the DPP or PROTECTED port use, which apply only to
 * rows whose port config is active.
 */
package portal.config.ethernet.gev3;

import portal.publishers.RowMap;

import unnamed.CellContext;
import unnamed.Config;
import unnamed.RowFilter;

final class ActiveRowFilter
	implements RowFilter
{
	ActiveRowFilter(PortSettingsPanel panel)
	{
	}

	public final boolean applies(Object o)
	{
		CellContext context;

		context = (CellContext) o;
		if (!syviza.definition.EthernetPortUse.DPP.equals(context._y)
			&& !syviza.definition.EthernetPortUse.PROTECTED.equals(context._y))
		{
			return true;
		}
		// A null row, or a row whose port config is inactive, rejects these two use cells.
		if (context._x == null || !((Config) ((RowMap) context._x).get(EthernetPublishers.portKey)).isActive())
		{
			return false;
		}
		return true;
	}
}
