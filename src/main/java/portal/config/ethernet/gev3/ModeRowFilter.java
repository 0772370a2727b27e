/*
 * Row filter that excludes only the speed/duplex cell of rows whose port role is NONE; every other
 * cell passes.
 */
package portal.config.ethernet.gev3;

import portal.publishers.Row;

import unnamed.CellContext;
import unnamed.RowFilter;

final class ModeRowFilter
	implements RowFilter
{
	ModeRowFilter(PortSettingsPanel panel)
	{
	}

	public final boolean applies(Object o)
	{
		CellContext context;
		Row row;

		context = (CellContext) o;
		row = (Row) context._x;
		// Other columns return true even for rows with role NONE.
		if (PortSettingsPanel.SPEED_DUPLEX.equals(context._y))
		{
			if (syviza.definition.PortRole.NONE.equals(row.get(EthernetPublishers.typeKey)))
			{
				return false;
			}
		}
		return true;
	}
}
