/*
 * Builds a list from the group map found for the converted item kind, with its values in key
 * order, then every element of the extra collection.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.SortedMap;

import portal.publishers.ValueFunction;
import portal.publishers.Publisher;

import unnamed.KeyConverter;

import wmt.common.framework.ItemKind;

final class SortedValuesCollector
	implements ValueFunction
{
	private GroupIndex table;
	private Publisher keySource;
	private Publisher extraSource;

	SortedValuesCollector(CellPopupEditor editor, GroupIndex index, Publisher key, Publisher extra)
	{
		table = index;
		keySource = key;
		extraSource = extra;
	}

	public final Object compute(Publisher[] sources)
	{
		ArrayList list;

		// The kind passes through KeyConverter before the lookup, so the map is keyed by the
		// converted form.
		list =
			new ArrayList(((SortedMap) table.groupsByType().get(KeyConverter.convert((ItemKind) keySource.get()))).values());
		list.addAll((Collection) extraSource.get());
		return list;
	}
}
