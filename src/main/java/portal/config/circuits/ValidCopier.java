package portal.config.circuits;

import portal.publishers.DataTable;

import unnamed.ElementFactory;

final class ValidCopier implements ElementFactory
{
	public wmt.common.framework.Validity createElement(DataTable table, int row, int column)
	{
		wmt.common.framework.Validity valid= (wmt.common.framework.Validity)table.getValue(row, CircuitAllocator.VALID_KEY);
		// Each element gets a new Validity built from the stored one, never the stored instance.
		return new wmt.common.framework.Validity(valid);
	}
}
