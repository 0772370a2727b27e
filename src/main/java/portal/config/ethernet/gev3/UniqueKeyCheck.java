/*
 * Reports as a boolean whether the key can serve as a new name: it must differ from the editor's
 * previous filter and be absent from the group map for the current value type. A missing map
 * counts as absent.
 */
package portal.config.ethernet.gev3;

import java.util.Map;

import portal.publishers.KeySource;
import portal.publishers.ValueFunction;
import portal.publishers.Publisher;

import unnamed.Booleans;

final class UniqueKeyCheck
	implements ValueFunction
{
	private KeySource key;
	private CellPopupEditor owner;

	UniqueKeyCheck(CellPopupEditor editor, KeySource keySource)
	{
		owner = editor;
		key = keySource;
	}

	public final Object compute(Publisher[] sources)
	{
		Map map;

		return Booleans.of(!owner.previousFilter.equals(key.get())
			&& ((map = (Map) owner.tableContext.groupsByType().get(owner.valueType.get())) == null || !map.containsKey(key.get())));
	}
}
