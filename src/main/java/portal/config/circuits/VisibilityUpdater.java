package portal.config.circuits;

import javax.swing.JPanel;

import unnamed.UpdateListener;

/**
 * Switches the editor between the multicast panel and the circuit views. multiCast holds only when
 * the mode is set and its value is false; then the multicast panel shows, the circuit view is made
 * inactive, and the given panel and the module view are hidden.
 */
final class VisibilityUpdater implements UpdateListener {
	private JPanel panel;
	private CircuitEditorPanel owner;
	VisibilityUpdater(final CircuitEditorPanel owner, final JPanel panel) {
		this.owner = owner;
		this.panel = panel;
	}
	public final void update() {
		final boolean multiCast = owner.multicastMode.isSet() && !((Boolean)owner.multicastMode.get()).booleanValue();
		owner.multicastPanel.setVisible(multiCast);
		owner.circuitView.setActive(!multiCast);
		panel.setVisible(!multiCast);
		owner.moduleView.getComponent().setVisible(!multiCast);
	}
}
