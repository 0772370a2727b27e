/*
 * Publishes a source table's rows with extra columns, each worked out by a ColumnMapping from the
 * source row. All rows are rebuilt whenever the source changes or a column is added.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The rows of a source table with columns added, each worked out from the row. */
public final class DerivedColumnTable extends TablePublisher implements unnamed.ChangeHandler {
    private final TablePublisher source;
    private final Map columns = new LinkedHashMap();

    public DerivedColumnTable(SourceTable source) {
        this.source = (TablePublisher) source;
        this.source.addListener(this);
        run();
    }

    public final void addColumn(Object key, ColumnMapping mapping) {
        columns.put(key, mapping);
        run();
    }

    public final void run() {
        List rows = new ArrayList();
        for(int i = 0; i < source.getRowCount(); i++) {
            Row row = source.getRow(i);
            for(Iterator c = columns.entrySet().iterator(); c.hasNext();) {
                Map.Entry column = (Map.Entry) c.next();
                // Each mapping reads the original source row, not the row with earlier added
                // columns, so an added column cannot depend on another added column.
                row = row.set(column.getKey(), ((ColumnMapping) column.getValue()).map(source.getRow(i)));
            }
            rows.add(row);
        }
        setRows(rows);
    }
}
