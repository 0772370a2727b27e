/*
 * Yields Boolean true as soon as an entry in the connected list has a directional direction and a
 * connected remote port, and false otherwise; the table supplies the column keys for both reads.
 */
package portal.config.circuits;

import java.util.Iterator;
import java.util.List;

import portal.publishers.Computation;
import portal.publishers.Item;
import portal.publishers.Publisher;

import unnamed.Booleans;

final class ConnectedCheck implements Computation {
	private Publisher connectedList;
	private MultiCastCircuitModuleTable table;
	ConnectedCheck(CircuitEditorPanel owner, Publisher connectedList, MultiCastCircuitModuleTable table) {
		this.connectedList = connectedList;
		this.table = table;
	}
	public final Object compute(final Publisher[] input) {
		// The connected list must currently hold a List of Items.
		for (Iterator iter=((List)connectedList.get()).iterator(); iter.hasNext();) {
			Item entry = (Item)iter.next();
			Direction remoteMap = (Direction)entry.get(table.direction());
			// Entries that are not directional are skipped without reading their remote port.
			if (remoteMap.isDirectional()) {
				CircuitPort check = (CircuitPort)entry.get(table.remote());
				if (check.isConnected()) return Booleans.valueOf(true);
			}
		}
		return Booleans.valueOf(false);
	}
}
