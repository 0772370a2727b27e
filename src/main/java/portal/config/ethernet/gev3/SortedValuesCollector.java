package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.SortedMap;

import portal.publishers.ValueFunction;
import portal.publishers.ValueSource;

import unnamed.KeyConverter;

import wmt.common.framework.ItemKind;

final class SortedValuesCollector
	implements ValueFunction
{
	private GroupIndex table;
	private ValueSource keySource;
	private ValueSource extraSource;

	SortedValuesCollector(CellPopupEditor editor, GroupIndex index, ValueSource key, ValueSource extra)
	{
		table = index;
		keySource = key;
		extraSource = extra;
	}

	public final Object compute(ValueSource[] sources)
	{
		ArrayList list;

		// The converted kind must have a group map, otherwise this throws NullPointerException.
		// Values come in key order, then the extra collection.
		list =
			new ArrayList(((SortedMap) table.groupsByType().get(KeyConverter.convert((ItemKind) keySource.get()))).values());
		list.addAll((Collection) extraSource.get());
		return list;
	}
}
