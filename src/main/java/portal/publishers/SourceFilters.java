/*
 * Publishes the rows of a RowTable whose field equals the value, filtering again whenever a table
 * that is a Publisher changes.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtered views of tables.
 */
public final class SourceFilters {
    private SourceFilters() {}

    public static TablePublisher where(Object table, Object field, Object value) {
        RowTable rows = (RowTable) table;
        TablePublisher matching = new TablePublisher();
        unnamed.ChangeHandler filter = () -> {
            List found = new ArrayList();
            for(int i = 0; i < rows.getRowCount(); i++)
                if(value.equals(rows.get(i, field)))
                    found.add(rows.getRow(i));
            matching.setRows(found);
        };
        if(table instanceof Publisher)
            ((Publisher) table).addListener(filter);
        filter.run();
        return matching;
    }
}
