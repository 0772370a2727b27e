/*
 * Ignores its inputs and returns, in table order, the rows whose one-way flag equals the given
 * Boolean.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Computation;
import portal.publishers.Publisher;
import portal.publishers.RowTable;
import portal.publishers.Table;

/** The circuit rows whose one-way flag is the given one. */
final class FlagFilter implements Computation {
    private final Table table;
    private final Boolean flag;

    FlagFilter(Table table, Boolean flag) {
        this.table = table;
        this.flag = flag;
    }

    public final Object compute(Publisher inputs[]) {
        List rows = new ArrayList();
        for(int row = 0; row < table.getRowCount(); row++) {
            // A null cell never matches, because the comparison calls equals on flag. The cast
            // below requires the table to be a RowTable.
            if(flag.equals(table.get(row, CircuitPlanner.uniKey)))
                rows.add(((RowTable) table).getRow(row));
        }
        return rows;
    }
}
