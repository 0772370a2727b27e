package portal.diagnostics.ethernet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.NumericValue;

/**
 * On a click, writes 1 to the button panel's selection and then marks the filter active; bind must
 * have set selection first.
 */
final class ResetFilterListener implements ActionListener {
	private FilterButtonPanel owner;

	ResetFilterListener(FilterButtonPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.selection.setValue(new NumericValue(1.0));
		owner.onApply();
	}
}
