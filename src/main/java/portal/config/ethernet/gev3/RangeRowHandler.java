/*
 * Cell rule for a combined speed/duplex cell. valueFor joins a row's duplex and speed into one
 * value, or returns UNSET for rows with role NONE. matches writes both parts of a chosen value
 * back to the row.
 */
package portal.config.ethernet.gev3;

import portal.publishers.CellRule;
import portal.publishers.Row;

import unnamed.PortSpeed;
import unnamed.SpeedDuplexValue;

final class RangeRowHandler
	implements CellRule
{
	RangeRowHandler(PortSettingsPanel panel)
	{
	}

	public final boolean matches(Row row, Object o)
	{
		Row current;
		SpeedDuplexValue value;

		value = (SpeedDuplexValue) o;
		current = row;
		// Both sets run before the results are combined, so speed is written even when duplex
		// already differs; each part counts as a change when set's result isn't equal to the row.
		boolean duplexChanged =
			!current.set(syviza.definition.PortFields.DUPLEX_FIELD, value.duplex()).equals(current);
		boolean speedChanged =
			!current.set(syviza.definition.PortFields.SPEED_FIELD, value.speed()).equals(current);
		return speedChanged || duplexChanged;
	}

	public final Object valueFor(Row row)
	{
		Row current;

		current = row;
		if (syviza.definition.PortRole.NONE.equals(current.get(EthernetPublishers.typeKey)))
		{
			return SpeedDuplexValue.UNSET;
		}
		return SpeedDuplexValue.create((syviza.definition.EthernetPortDuplex) current.get(syviza.definition.PortFields.DUPLEX_FIELD),
			(PortSpeed) current.get(syviza.definition.PortFields.SPEED_FIELD));
	}
}
