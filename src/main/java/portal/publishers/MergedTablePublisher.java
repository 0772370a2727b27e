/*
 * Joins two tables on row key: each row of the first keeps its key and fields and gains the fields
 * of every second-table row with an equal key, rebuilt when either table changes.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The rows of one table, each with the fields of the other table's row of the same key. */
public class MergedTablePublisher extends TablePublisher implements unnamed.ChangeHandler {
    private final TablePublisher first, second;

    public MergedTablePublisher(TablePublisher first, TablePublisher second) {
        this.first = first;
        this.second = second;
        first.addListener(this);
        second.addListener(this);
        run();
    }

    public final void run() {
        List rows = new ArrayList();
        for(int i = 0; i < first.getRowCount(); i++) {
            Map fields = new LinkedHashMap(first.getRow(i).getFields());
            // Unmatched second-table rows are dropped; with several matches, the last wins on
            // shared fields.
            for(int j = 0; j < second.getRowCount(); j++)
                if(first.getRow(i).key().equals(second.getRow(j).key()))
                    fields.putAll(second.getRow(j).getFields());
            rows.add(new Row(fields, first.getRow(i).key()));
        }
        setRows(rows);
    }
}
