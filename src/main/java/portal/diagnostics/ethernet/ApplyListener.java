package portal.diagnostics.ethernet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.Subscriptions;

final class ApplyListener implements ActionListener {
	private MacTablePanel owner;

	ApplyListener(MacTablePanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// Does nothing until the panel has a subscription. Once it is applied, the panel shows its
		// details.
		if (owner.subscription != null) {
			Subscriptions.apply(owner.subscription);
			owner.setDetailsVisible(true);
		}
	}
}
