/*
 * Decides which cells of a port row the filter applies to. In strict mode, rows with an active,
 * unlocked config allow only the port, priority and type columns. Otherwise the use-key column
 * needs DPP use, and the speed/duplex column needs an active config.
 */
package portal.config.ethernet.gev3;

import java.util.Arrays;

import portal.publishers.Row;

import unnamed.CellContext;
import unnamed.Config;
import unnamed.RowFilter;

final class StrictRowFilter
	implements RowFilter
{
	private boolean strict;

	StrictRowFilter(PortSettingsPanel panel, boolean flag)
	{
		strict = flag;
	}

	public final boolean applies(Object o)
	{
		CellContext context;
		Row row;
		Object column;
		Config config;

		context = (CellContext) o;
		row = (Row) context._x;
		column = context._y;
		config = (Config) row.get(EthernetPublishers.portKey);
		if (strict && config.isActive() && !config.isLocked())
		{
			return Arrays.asList(new Object[]
				{
					EthernetPublishers.portKey,
					syviza.definition.PortFields.PRIORITY_FIELD,
					EthernetPublishers.typeKey}).contains(column);
		}
		if (syviza.definition.PortFields.USE_KEY_FIELD.equals(column))
		{
			syviza.definition.EthernetPortUse use;

			use = (syviza.definition.EthernetPortUse) row.get(syviza.definition.PortFields.USE_FIELD);
			if (use != syviza.definition.EthernetPortUse.DPP)
			{
				return false;
			}
		}
		else
		{
			// Only the inner test decides: an active row of role NONE passes the outer check but
			// still returns true, and an inactive row fails only on the speed/duplex column.
			if (!config.isActive() || syviza.definition.PortRole.NONE.equals(row.get(EthernetPublishers.typeKey)))
			{
				if (!config.isActive() && PortSettingsPanel.SPEED_DUPLEX.equals(column))
				{
					return false;
				}
			}
		}
		return true;
	}
}
