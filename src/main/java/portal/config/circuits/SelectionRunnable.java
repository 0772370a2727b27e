/*
 * Action that copies the circuit table's selected row into the owner's selectedRow; it declares
 * the selection publisher and selectedRow itself as its inputs.
 */
package portal.config.circuits;

import portal.publishers.Action;
import portal.publishers.Observable;
import portal.publishers.Publisher;

final class SelectionRunnable implements Action {
	private Publisher selection;
	private CircuitEditorPanel owner;
	SelectionRunnable(CircuitEditorPanel owner, Publisher selection) {
		this.owner = owner;
		this.selection = selection;
	}
	public final void run() {
		owner.selectedRow.set(owner.circuitTable.getTable().getSelectedRow());
	}
	public final Observable[] inputs() {
		return new Observable[] {selection,owner.selectedRow};
	}
}
