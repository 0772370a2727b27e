/*
 * Creates the cell element shown for one row and column of a table.
 */
package unnamed;

import portal.publishers.Table;
import wmt.common.framework.CellElement;

public interface ElementFactory
{

	public CellElement createElement(Table table, int row, int col);
}
