/*
 * Builds a popup editor's choice list from two parts: the group names stored for the editor's
 * current value type, in sorted key order, then every item in the store.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.SortedMap;

import portal.publishers.ValueFunction;
import portal.publishers.Publisher;

import unnamed.ItemStore;

final class ChoiceListSupplier
	implements ValueFunction
{
	private ItemStore source;
	private CellPopupEditor owner;

	ChoiceListSupplier(CellPopupEditor editor, ItemStore store)
	{
		owner = editor;
		source = store;
	}

	public final Object compute(Publisher[] sources)
	{
		ArrayList list = new ArrayList();
		SortedMap map;

		map = (SortedMap) owner.tableContext.groupsByType().get(owner.valueType.get());
		// With no group for the type, only store items are listed, and duplicates between the two
		// parts are kept.
		if (map != null)
		{
			list.addAll(map.keySet());
		}
		list.addAll(source.getItems().values());
		return list;
	}
}
