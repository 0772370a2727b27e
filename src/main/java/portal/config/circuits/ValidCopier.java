/*
 * Creates a new ValidationResults from the row's VALID_KEY value, ignoring the column argument;
 * the stored value must be a ValidationResults for the cast to succeed.
 */
package portal.config.circuits;


import unnamed.ElementFactory;

final class ValidCopier implements ElementFactory
{
	public wmt.common.framework.Validity createElement(portal.publishers.Table table, int row, int column)
	{
		wmt.common.framework.Validity valid= (wmt.common.framework.Validity)table.get(row, CircuitAllocator.VALID_KEY);
		return new wmt.common.framework.ValidationResults((wmt.common.framework.ValidationResults) valid);
	}
}
