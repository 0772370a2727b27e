/*
 * Groups the identifiers in a result table by their category, returning a map from each category
 * to a list of its translated ids in row order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import portal.core.protocol.commander.IdTranslator;
import portal.publishers.Publisher;
import portal.publishers.ResultCollector;
import portal.publishers.ResultTable;
import syviza.definition.ProtocolKeys;

final class GroupedResultCollector implements ResultCollector
{
	private ResultTable source;

	GroupedResultCollector(ResultTable source)
	{
		this.source = source;
	}

	public final Object collect(Publisher[] publishers)
	{
		final HashMap hashmap = new HashMap();
		for (int i = 0; i < source.getRowCount(); i++) {
			final ResultCategory t = (ResultCategory)source.getValue(i, ProtocolKeys.CATEGORY);
			// stops at the first row whose category is not listed
			if (!ResultCategory.TYPE.getValues().contains(t)) break;
			final NumericValue id = (NumericValue)source.getValue(i, ProtocolKeys.IDENTIFIER);
			final List alist = (List)MapUtils.getOrPut(hashmap, t, new ArrayList());
			// Each id passes through IdTranslator before it is wrapped again as a NumericValue.
			alist.add(new NumericValue(IdTranslator.translate(id.intValue())));
		}
		return hashmap;
	}
}
