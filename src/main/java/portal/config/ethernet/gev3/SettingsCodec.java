package portal.config.ethernet.gev3;

import java.util.prefs.Preferences;

import portal.publishers.RowTable;

import unnamed.IntValues;
import unnamed.NumericValue;
import unnamed.PolicyCodec;
import unnamed.PolicyValue;

import wmt.common.framework.ItemKind;

final class SettingsCodec
	implements PolicyCodec
{
	/**
	 * Reads the stored policy as colon-separated "group,value" entries. An absent preference
	 * splits to one empty entry, which gives a single NONE/0 pair.
	 */
	private static SchedulingPolicy decode(Preferences preferences)
	{
		String[] parts;
		syviza.definition.PortGroup[] groups;
		Integer[] integers;
		int i;
		String[] fields;

		parts = preferences.get(SchedulingPolicy.PREFERENCE_KEY, "").split(":");
		groups = new syviza.definition.PortGroup[parts.length];
		integers = new Integer[parts.length];
		for (i = 0; i < parts.length; i++)
		{
			fields = parts[i].split(",");
			// These defaults stand for entries without exactly two fields. A parse failure keeps
			// whatever was assigned before it.
			groups[i] = syviza.definition.PortGroup.NONE;
			integers[i] = IntValues.of(0);
			try
			{
				if (fields.length == 2)
				{
					groups[i] = (syviza.definition.PortGroup) syviza.definition.PortGroup.REGISTRY.lookup(Integer.parseInt(fields[0]));
					integers[i] = IntValues.of(Integer.parseInt(fields[1]));
				}
			}
			catch (NumberFormatException ignore)
			{
				continue;
			}
		}
		return new SchedulingPolicy(groups, integers);
	}

	/**
	 * Builds the policy from the table's group and value columns, one entry per row, in row order.
	 */
	public final PolicyValue fromTable(Object object)
	{
		RowTable table;
		syviza.definition.PortGroup[] groups;
		Integer[] integers;
		int i;

		table = (RowTable) object;
		groups = new syviza.definition.PortGroup[table.rowCount()];
		integers = new Integer[table.rowCount()];
		for (i = 0; i < table.rowCount(); i++)
		{
			groups[i] = (syviza.definition.PortGroup) table.get(i, syviza.definition.PortFields.GROUP_FIELD);
			integers[i] = IntValues.of(((NumericValue) table.get(i, syviza.definition.PortFields.VALUE_FIELD)).intValue());
		}
		return new SchedulingPolicy(groups, integers);
	}

	public final Object defaultValue(ItemKind item)
	{
		return SchedulingPolicy.createDefault();
	}

	public final Object fromPreferences(Preferences preferences)
	{
		return decode(preferences);
	}
}
