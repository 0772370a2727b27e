/*
 * Adapts a row set source for a handler. Results live in its own map and items come straight from
 * the owner. Row references are repointed across tables, and sorted definition sets become
 * connection queries.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import portal.publishers.DataTable;
import portal.publishers.Query;
import portal.publishers.RowReference;
import syviza.definition.ObjectDefinition;

final class RowSetAdapter implements RowSetHandler {
	private final Map results;
	
	private RowSetSource owner;
	
	private RowSetAdapter(RowSetSource source, byte unused) {
		owner = source;
		results = new HashMap();
	}

	public final Map getResults() {
		return results;
	}

	public final List getItems() {
		return owner.items;
	}

	/**
	 * Points the row references of the first table at the matching rows of each following table.
	 * @param tables a List of DataTable.
	 */
	public final void fillRows(List tables) {
		List rows = RowReference.getRows((DataTable) tables.get(0));
		for (int i = 1; i < tables.size(); i++) {
			DataTable table = (DataTable) tables.get(i);
			// Bounded by both lengths, with later tables overwriting earlier ones: with tables of
			// 3, 5 and 2 rows, references 0 and 1 end on the third table and reference 2 on the
			// second.
			for (int j = 0; j < table.getRowCount() && j < rows.size(); j++) {
				RowReference ref = (RowReference) rows.get(j);
				ref.setRow(table, j);
			}

		}

	}

	public final Query resolveSorted(Connection connection, Object obj) {
		SortedSet sortedset = (SortedSet) obj;
		// Every element must be an ObjectDefinition, and the query receives them in the set's sort
		// order.
		return connection.query((ObjectDefinition[]) sortedset.toArray(new ObjectDefinition[0]));
	}

	RowSetAdapter(RowSetSource source) {
		this(source, (byte) 0);
	}
}
