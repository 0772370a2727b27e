/*
 * Switches the editor's layout between static-host and dynamic-host modes, showing one set of
 * panels and hiding the other.
 */
package portal.config.circuits;

import javax.swing.JPanel;

import unnamed.Updatable;

final class StaticHostVisibilityUpdater implements Updatable
{
	private JPanel		panel;
	private CircuitEditor	editor;
	
	StaticHostVisibilityUpdater(CircuitEditor editor, JPanel panel)
	{
		this.editor= editor;
		this.panel= panel;
	}
	
	public void update()
	{
		// The host counts as static only when the dynamicHost publisher is available and holds
		// false; an unavailable value is treated as dynamic, which shows the table, buttons and
		// given panel and enables the host controls.
		boolean staticHost= editor.dynamicHost.isAvailable() && !((Boolean)editor.dynamicHost.get()).booleanValue();
		editor.staticHostPanel.setVisible(staticHost);
		editor.hostControls.setEnabled(!staticHost);
		panel.setVisible(!staticHost);
		editor.buttonPanel.setVisible(!staticHost);
		editor.tablePanel.getComponent().setVisible(!staticHost);
	}
}
