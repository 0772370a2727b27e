package portal.config.ethernet.gev3;

import java.util.prefs.Preferences;

import portal.publishers.RowTable;

import unnamed.IntValues;
import unnamed.NumericValue;
import unnamed.Policy;
import unnamed.PolicyFactory;

import wmt.common.framework.Product;

import syviza.definition.Attributes;
import syviza.definition.QueueMode;

final class SettingsCodec
	implements PolicyFactory
{
	/**
	 * Reads the stored policy as colon-separated "mode,weight" entries. An absent preference
	 * splits to one empty entry, which gives a single strict priority/0 pair.
	 */
	private static SchedulingPolicy decode(Preferences preferences)
	{
		String[] parts;
		QueueMode[] groups;
		Integer[] integers;
		int i;
		String[] fields;

		parts = preferences.get(SchedulingPolicy.PREFERENCE_KEY, "").split(":");
		groups = new QueueMode[parts.length];
		integers = new Integer[parts.length];
		for (i = 0; i < parts.length; i++)
		{
			fields = parts[i].split(",");
			// These defaults stand for entries without exactly two fields. A parse failure keeps
			// whatever was assigned before it.
			groups[i] = QueueMode.STRICT_PRIORITY;
			integers[i] = IntValues.of(0);
			try
			{
				if (fields.length == 2)
				{
					groups[i] = (QueueMode) QueueMode.descriptor.forValue(Integer.parseInt(fields[0]));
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
	 * Builds the policy from the table's mode and weight columns, one entry per row, in row order.
	 */
	public final Policy createPolicy(Object object)
	{
		RowTable table;
		QueueMode[] groups;
		Integer[] integers;
		int i;

		table = (RowTable) object;
		groups = new QueueMode[table.rowCount()];
		integers = new Integer[table.rowCount()];
		for (i = 0; i < table.rowCount(); i++)
		{
			groups[i] = (QueueMode) table.get(i, Attributes.QUEUE_MODE);
			integers[i] = IntValues.of(((NumericValue) table.get(i, Attributes.QUEUE_WEIGHT)).intValue());
		}
		return new SchedulingPolicy(groups, integers);
	}

	public final Object defaultPolicy(Product item)
	{
		return SchedulingPolicy.createDefault();
	}

	public final Object loadPolicy(Preferences preferences)
	{
		return decode(preferences);
	}
}
