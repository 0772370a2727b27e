/*
 * Accepts a row reference exactly when the Validity stored under VALID_KEY reports itself valid.
 */
package portal.config.circuits;

import portal.publishers.RowReference;

import unnamed.Condition;

final class ValidityPredicate implements Condition
{
	public boolean applies(Object value)
	{
		RowReference row= (RowReference)value;
		wmt.common.framework.Validity validBool= (wmt.common.framework.Validity)row.getValue(CircuitAllocator.VALID_KEY);
		return validBool.isValid();
	}
}
