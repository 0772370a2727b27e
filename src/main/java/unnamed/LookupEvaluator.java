/*
 * Cell evaluator that computes a row's value as whether its HOST_NAME string is a host known to
 * the owning HostListModel. accept returns false for every input.
 */
package unnamed;

import portal.publishers.CellEvaluator;
import portal.publishers.Row;
import syviza.definition.ObjectDefinitions;

final class LookupEvaluator implements CellEvaluator
{

	LookupEvaluator(HostListModel model)
	{
		owner = model;
	}

	public final boolean accept(Row context, Object obj)
	{
		return false;
	}

	public final Object evaluate(Row context)
	{
		String hostName = (String)context.get(ObjectDefinitions.HOST_NAME);
		return Booleans.of(owner.isKnownHost(hostName));
	}

	private HostListModel owner;
}
