/*
 * Combiner returning the larger of two NumericValue operands via NumericValue.max; any other
 * argument type fails the cast.
 */
package unnamed;

import wmt.common.framework.EvaluationContext;

public final class MaxOperation
	implements Combiner
{

	public final Object combine(EvaluationContext context,
			Object a, Object b)
	{
		NumericValue na = (NumericValue) a;
		NumericValue nb = (NumericValue) b;
		return NumericValue.max(na, nb);
	}
}
