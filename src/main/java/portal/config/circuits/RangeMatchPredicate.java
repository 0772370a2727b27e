package portal.config.circuits;

import unnamed.DataModel;
import unnamed.EditableModel;
import unnamed.ValueMatcher;

/**
 * Matches a stored connection range in the owner table against either an Integer or a range. An
 * Integer matches the range minimum only, so 5 matches 5..8.
 */
final class RangeMatchPredicate implements ValueMatcher
{
	private EditableModel		owner;
	
	RangeMatchPredicate(EditableModel owner)
	{
		this.owner= owner;
	}
	
	public boolean matches(DataModel table, Object value, Object stored)
	{
		/* Only applies to the table that we edit. */
		if (table != owner)
		{
			return false;
		}
	
		/* The stored value must be a connection range. */
		if (!(stored instanceof CircuitRange))
		{
			return false;
		}
		
		/* The value can match either a start value or a connection range. */
		if (value instanceof Integer)
		{
			return ((CircuitRange)stored).getRange().getMin() == ((Integer)value).intValue();
		}
		else if (!(value instanceof CircuitRange))
		{
			return false;
		}
		/* Check that the ranges are the same. */
		return ((CircuitRange)stored).getRange().equals(((CircuitRange)value).getRange());
	}
}
