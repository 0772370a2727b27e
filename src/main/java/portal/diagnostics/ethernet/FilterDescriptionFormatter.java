package portal.diagnostics.ethernet;

import portal.publishers.CountedValue;
import portal.publishers.Formula;
import portal.publishers.ValueHolder;

import unnamed.Messages;

/**
 * Builds the status text from the panel's current MacAddressFilter rather than from the
 * dependencies passed to evaluate.
 */
final class FilterDescriptionFormatter implements Formula {
	private CountedValue leftValue;
	private CountedValue rightValue;
	private MacTablePanel owner;

	FilterDescriptionFormatter(MacTablePanel owner, CountedValue leftValue, CountedValue rightValue) {
		this.owner = owner;
		this.leftValue = leftValue;
		this.rightValue = rightValue;
	}

	public Object evaluate(ValueHolder[] dependencies) {
		MacAddressFilter filter = (MacAddressFilter) owner.dataSource.getValue();

		// With the filter on, left 3 and right 10 give the filtered prefix, a space and 3, the
		// separator, a space and 10; with it off, the unfiltered prefix is followed directly by
		// 10.
		if (filter.isOn()) {
			return Messages.FILTERED_PREFIX.format(new String[0]) + " " + leftValue.size()
					+ Messages.COUNT_SEPARATOR.format(new String[0]) + " " + rightValue.size();
		} else {
			return Messages.UNFILTERED_PREFIX.format(new String[0]) + rightValue.size();
		}
	}
}
