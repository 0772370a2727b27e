/*
 * On action, ends any cell edit in the editor's results table, captures the selected row indexes
 * and hands them to a NoneConnectableSetter run through EditBatch.invoke.
 */
package portal.config.circuits;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.EditBatch;

final class DeleteSelectedListener implements ActionListener
{
	final CircuitEditor editor;
	
	DeleteSelectedListener(CircuitEditor editor)
	{
		this.editor= editor;
	}
	
	@Override
	public void actionPerformed(ActionEvent event)
	{
		// Ending the edit first keeps an open cell editor out of the way before the selected rows
		// are read and changed.
		editor.resultsPanel.stopEditing();
		final int selectedRows[]= editor.resultsPanel.getTableView().getSelectedRows();

		EditBatch.invoke(new NoneConnectableSetter(this, selectedRows));
	}
}
