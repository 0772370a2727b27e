/*
 * Builds a map from one column's value to another column's value for every row of the table. It
 * ignores the publisher inputs and reads the table it was given.
 */
package portal.config.circuits;

import java.util.LinkedHashMap;
import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.RowKey;
import portal.publishers.RowTable;
import portal.publishers.ValueFunction;

/**
 * One field of each row, by another field of the row.
 */
final class ColumnView implements ValueFunction {
    private final RowTable rows;
    private final RowKey by;
    private final RowKey shown;

    ColumnView(RowTable rows, RowKey by, RowKey shown) {
        this.rows = rows;
        this.by = by;
        this.shown = shown;
    }

    public final Object compute(Publisher inputs[]) {
        // LinkedHashMap keeps the rows in order. When two rows share a key value, the later row's
        // shown value replaces the earlier one, and the key keeps its first position.
        Map view = new LinkedHashMap();
        for(int i = 0; i < rows.getRowCount(); i++)
            view.put(rows.get(i, by), rows.get(i, shown));
        return view;
    }
}
