/*
 * Publishes the rows a RowReader reads, and reads them again when any of its sources changes. An
 * edit goes back through writeRows; the published rows change only once a source republishes.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChangeHandler;

/**
 * The rows that a row source reads, read again when one of its sources changes;
 */
public class SourceTablePublisher extends TablePublisher implements ChangeHandler {
    private final RowReader source;

    public SourceTablePublisher(RowReader source) {
        this.source = source;
        Publisher sources[] = source.getSources();
        for(int i = 0; i < sources.length; i++)
            sources[i].addListener(this);
        run();
    }

    public final void run() {
        List data = source.readRows();
        List rows = new ArrayList();
        for(int i = 0; i < data.size(); i++)
            rows.add(new Row(((RowData) data.get(i)).fields, null));
        setRows(rows);
    }

    public final void set(int row, Object field, Object value) {
        // Sends only the edited row, with its one field changed; the row's index is not passed.
        source.writeRows(Collections.singletonList(new RowData(getRow(row).set(field, value))));
    }
}
