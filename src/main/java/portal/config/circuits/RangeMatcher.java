package portal.config.circuits;

import unnamed.CellMatcher;
import portal.publishers.ColumnKey;
import unnamed.RangeColumn;

final class RangeMatcher implements CellMatcher {
	private RangeColumn owner;
	RangeMatcher(RangeColumn owner) {
		this.owner = owner;
	}
	/**
	 * Only cells of this column holding a CircuitRange can match. An Integer matches the
	 * range minimum, so 5 matches a range starting at 5.
	 */
	public final boolean matches(ColumnKey key, Object value, Object objectInCell) {
		if (key != owner) 			return false;
		if (!(objectInCell instanceof CircuitRange)) 		return false;
		if (value instanceof Integer) 			return (((CircuitRange)objectInCell).getRange().getMin() == ((Integer)value).intValue());
		else if (!(value instanceof CircuitRange)) 		return false;
		else return (((CircuitRange)objectInCell).getRange().equals(((CircuitRange)value).getRange()));
	}
}
