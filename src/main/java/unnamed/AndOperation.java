/*
 * Evaluates to the logical AND of two published Boolean values given at construction, reading both
 * afresh on each evaluate call.
 */
package unnamed;

import portal.publishers.PublishedValue;
import portal.publishers.ValueEvaluator;

final class AndOperation implements ValueEvaluator
{

	public Object evaluate(PublishedValue values[])
	{
		// Uses short-circuit &&, so second is read only when first holds true.
		if (((Boolean) first.get()).booleanValue() && ((Boolean) second.get())
				.booleanValue())
			return BooleanBox.of(true);
		else
			return BooleanBox.of(false);
	}

	AndOperation(PublishedValue first,
			PublishedValue second)
	{
		this.first = first;
		this.second = second;
	}

	private PublishedValue first;
	private PublishedValue second;
}
