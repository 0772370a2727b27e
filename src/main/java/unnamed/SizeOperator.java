/*
 * Computation publishing the size of the source publisher's current list as a NumericValue; the
 * source must publish a List or the cast fails.
 */
package unnamed;

import java.util.List;

import portal.publishers.Computation;
import portal.publishers.Publisher;

final class SizeOperator
	implements Computation
{

	SizeOperator(Publisher target)
	{
		source = target;
	}

	public final Object compute(Publisher inNeeded[])
	{
		return new NumericValue(((List) source.get()).size());
	}

	private Publisher source;
}
