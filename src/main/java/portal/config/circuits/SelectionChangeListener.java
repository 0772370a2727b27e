/*
 * Forwards every list selection change, including events where the selection is still adjusting,
 * to the editor's selection updater.
 */
package portal.config.circuits;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionChangeListener implements ListSelectionListener
{
	private CircuitEditor	editor;

	SelectionChangeListener(CircuitEditor editor)
	{
		this.editor= editor;
	}
	
	public void valueChanged(ListSelectionEvent event)
	{
		editor.selectionUpdater.update();
	}
}
