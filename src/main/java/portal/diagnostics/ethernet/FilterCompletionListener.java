package portal.diagnostics.ethernet;

import portal.publishers.ValueHolder;

import unnamed.NumericValue;
import unnamed.UpdateListener;

/**
 * Forwards the dependency's numeric value, as an int, to FilterButtonPanel.onSelectionChanged, and
 * ignores updates that carry no value.
 */
final class FilterCompletionListener implements UpdateListener {
	private ValueHolder source;
	private FilterButtonPanel owner;

	FilterCompletionListener(FilterButtonPanel owner, ValueHolder source) {
		this.owner = owner;
		this.source = source;
	}

	public void updated() {
		if (source.hasValue()) {
			// The value must be a NumericValue or this cast fails.
			NumericValue value = (NumericValue) source.getValue();
			owner.onSelectionChanged(value.intValue());
		}
	}
}
