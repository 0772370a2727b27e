/*
 * Merges two tables row by row using the strategy held by a RowMerger. operate pairs rows with the
 * same index, asks the strategy's current value to merge each pair under the merger's key, and
 * gathers every result into one RowSet. inverse walks the groups of a RowSet and writes each
 * sub-row stored under the key back through setRow. The strategy publisher is listed as an operand
 * alongside both tables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Row;
import portal.publishers.RowGroup;
import portal.publishers.RowSet;
import portal.publishers.RowView;
import portal.publishers.Table;

final class RowMergeOperation
	implements Operation
{

	RowMergeOperation(RowMerger merger, Table sourceA,
			Table sourceB)
	{
		this.merger = merger;
		rowsA = sourceA;
		rowsB = sourceB;
	}

	public final Operand[] getOperands()
	{
		return (new Operand[] { rowsA, rowsB,
				merger.strategy });
	}

	public final void inverse(Object obj)
	{
		// obj must be a RowSet whose rows are RowGroups, each holding a List of Row under the
		// merger's key.
		RowSet rows = (RowSet) obj;
		Iterator i = rows.getRows().iterator();
		do
		{
			if (!i.hasNext())
			{
				break;
			}
			RowGroup row = (RowGroup) i.next();
			Iterator j = ((List) row
					.get(merger.key)).iterator();
			while (j.hasNext())
			{
				Row subrow = (Row) j.next();
				row.setRow(subrow);
			}
		} while (true);
	}

	public final Object operate()
	{
		List newRows = new ArrayList();
		RowView rowA;
		RowView rowB;
		int i = 0;
		do
		{
			// Stops at the shorter table. If A has 3 rows and B has 2, only indexes 0 and 1 are
			// merged and A's last row is left out.
			if (i >= rowsA.rowCount()
					|| i >= rowsB.rowCount())
			{
				break;
			}
			rowA = new RowView(rowsA, i);
			rowB = new RowView(rowsB, i);
			newRows
					.addAll(((MergeStrategy) merger.strategy
							.get()).merge(
							merger.key,
							rowA, rowB));
			i++;
		} while (true);
		return new RowSet(newRows);
	}

	private Table rowsA;
	private Table rowsB;
	private RowMerger merger;
}
