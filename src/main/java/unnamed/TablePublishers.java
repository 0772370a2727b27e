package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Row;
import portal.publishers.TablePublisher;

/**
 * Makes tables of rows held in the program.
 */
public final class TablePublishers {

    private TablePublishers() {}

    /**
     * A table of these rows, each holding every one of the fields, empty where the row has none.
     */
    public static TablePublisher fromRows(List rows, Object... fields) {
        List filled = new ArrayList();
        for(int i = 0; i < rows.size(); i++) {
            Row row = (Row) rows.get(i);
            for(int f = 0; f < fields.length; f++)
                if(!row.has(fields[f]))
                    row = row.set(fields[f], null);
            filled.add(row);
        }
        return new TablePublisher(filled);
    }
}
