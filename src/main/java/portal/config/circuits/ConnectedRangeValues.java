/*
 * Gathers, in row order, the range values of every row whose port in the connection column is
 * connected. Values go into a list, so duplicates across rows are kept, and rows with unconnected
 * ports contribute nothing.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DataTable;
import portal.publishers.ValueFunction;
import portal.publishers.Publisher;

final class ConnectedRangeValues implements ValueFunction
{
	private DataTable	source;
	
	ConnectedRangeValues(CircuitEditor owner, DataTable source)
	{
		this.source= source;
	}
	
	public Object compute(Publisher args[])
	{
		List values= new ArrayList();
		for (int i= 0; i < source.getRowCount(); i++) {
			CircuitPort port= (CircuitPort)source.getValue(i, CircuitAllocator.CONNECTION_KEY);
			if (port.isConnected())
			{
				CircuitRange range= (CircuitRange)source.getValue(i, CircuitAllocator.RANGE_KEY);
				values.addAll(range.getRange().getValues());
			}
		}
		return values;
	}
}
