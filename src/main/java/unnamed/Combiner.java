package unnamed;

import wmt.common.framework.EvaluationContext;

/**
 * Merges two values into one. The types accepted are up to each implementation.
 */
public interface Combiner
{

	/**
	 * Combines the two values passed in to a resulting
	 * value.
	 * 
	 * @param context
	 *            the calling context.
	 * @param a
	 *            first value.
	 * @param b
	 *            second value.
	 * 
	 * @return combined result.
	 */
	public Object combine(EvaluationContext context, Object a,
			Object b);
}
