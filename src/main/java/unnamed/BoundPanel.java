/*
 * Exposes a JLabel as a bound widget. bind looks up the multicast address, actual master and
 * requested master publishers for a connection and hands them to the Binder, together with the
 * label and a BindingListener.
 */
package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;
import portal.publishers.ValuePublisher;
import portal.ui.widgets.Binder;
import portal.ui.widgets.BoundWidget;

/**
 * The Class BoundPanel.
 */
public final class BoundPanel implements BoundWidget {
	/** The label. */
	final JLabel label;

	/** The binder. */
	final Binder binder;

	/* (non-Javadoc)
	 * @see BoundWidget#getComponent()
	 */
	public final JComponent getComponent() {
		return label;
	}

	/* (non-Javadoc)
	 * @see BoundWidget#bind(Connection)
	 */
	public final void bind(Connection portal) {
		final SignalSet signals = SignalSet.of(portal);
		final ValuePublisher multiaddr = signals.getMulticastAddress();
		final ValuePublisher actualMaster = signals.getActualMaster();
		final ValuePublisher requestedMaster = signals.getRequestedMaster();

		// The listener gets this panel and the same three publishers as the array, in the same
		// order.
		binder.bind(new Publisher[] { multiaddr, actualMaster, requestedMaster }, label, new BindingListener(this, multiaddr, actualMaster, requestedMaster));
	}

	/**
	 * Instantiates a new bound panel.
	 */
	public BoundPanel() {
		// Both fields are created here, so getComponent returns the same label before and after
		// bind.
		label = new JLabel();
		binder = new Binder();
	}
}
