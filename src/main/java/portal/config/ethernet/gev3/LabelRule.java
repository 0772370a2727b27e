/*
 * Supplies a display value for a port row, chosen by the row's port role; matches always reports
 * false.
 */
package portal.config.ethernet.gev3;

import portal.publishers.CellRule;
import portal.publishers.Row;

import unnamed.Messages;
import unnamed.Priority;

final class LabelRule
	implements CellRule
{
	LabelRule(PortSettingsPanel panel)
	{
	}

	public final boolean matches(Row row, Object o)
	{
		return false;
	}

	/**
	 * Role NONE shows the row's own priority name, or the localized any-value text for
	 * Priority.ANY, inside the single-value format. PRIMARY shows the default priority's name,
	 * SECONDARY and TERTIARY show the no-value text, and any other role shows unknown.
	 */
	public final Object valueFor(Row row)
	{
		Row current;
		Priority priority;
		syviza.definition.PortRole role;

		current = row;
		role = (syviza.definition.PortRole) row.get(EthernetPublishers.typeKey);
		if (role == syviza.definition.PortRole.NONE)
		{
			priority =
				(Priority) current.get(syviza.definition.PortFields.PRIORITY_FIELD);
			if (priority == Priority.ANY)
			{
				return Messages.SINGLE_VALUE.format(new String[]
					{Messages.ANY_VALUE.format(new String[0])});
			}
			return Messages.SINGLE_VALUE.format(new String[]
				{priority.getName()});
		}
		if (role == syviza.definition.PortRole.PRIMARY)
		{
			return Priority.DEFAULT.getName();
		}
		if (role == syviza.definition.PortRole.TERTIARY
			|| role == syviza.definition.PortRole.SECONDARY)
		{
			return Messages.NO_VALUE.format(new String[0]);
		}
		return Messages.UNKNOWN_VALUE.format(new String[0]);
	}
}
