/*
 * Closes the window holding the editor's panel when an action fires, by disposing that panel's
 * window ancestor.
 */
package portal.config.circuits;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

final class CloseWindowListener implements ActionListener
{
	private CircuitEditor editor;
	
	CloseWindowListener(CircuitEditor editor)
	{
		this.editor= editor;
	}
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
		SwingUtilities.getWindowAncestor(editor.getPanel()).dispose();
	}
}
