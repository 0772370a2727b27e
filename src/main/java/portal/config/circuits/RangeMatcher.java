package portal.config.circuits;

import unnamed.CellMatcher;
import unnamed.ColumnKey;
import unnamed.RangeColumn;

final class RangeMatcher implements CellMatcher {
	private RangeColumn owner;
	RangeMatcher(RangeColumn owner) {
		this.owner = owner;
	}
	/**
	 * Only cells of this column holding a CircuitRangeValue can match. An Integer matches the
	 * range minimum, so 5 matches a range starting at 5.
	 */
	public final boolean matches(ColumnKey key, Object value, Object objectInCell) {
		if (key != owner) 			return false;
		if (!(objectInCell instanceof CircuitRangeValue)) 		return false;
		if (value instanceof Integer) 			return (((CircuitRangeValue)objectInCell).getRange().getMin() == ((Integer)value).intValue());
		else if (!(value instanceof CircuitRangeValue)) 		return false;
		else return (((CircuitRangeValue)objectInCell).getRange().equals(((CircuitRangeValue)value).getRange()));
	}
}
