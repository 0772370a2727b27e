/*
 * Republishes a RowSource's rows with constant fields added, each value worked out from its row by
 * a RowValue. The rows are rebuilt when the source publishes a change or a constant is set. Writes
 * go to the source.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of a source with constant fields laid over them, each worked out from its row. Writes
 * go to the source.
 */
public final class RowSourceOverlay extends TablePublisher implements RowSource {
    private final RowSource source;
    private final Map constants = new LinkedHashMap();

    public RowSourceOverlay(RowSource source) {
        this.source = source;
        // A source that is not a Publisher is reread only here and on setConstant.
        if(source instanceof Publisher)
            ((Publisher) source).addListener(this::reload);
        reload();
    }

    public final void setConstant(Object field, RowValue value) {
        constants.put(field, value);
        reload();
    }

    private void reload() {
        List rows = new ArrayList();
        for(int i = 0; i < source.getRowCount(); i++) {
            Row row = source.getRow(i);
            // Constants apply in the order first set; Row.set returns a new row, so a later
            // constant's RowValue sees the earlier constants' values.
            for(Object field : constants.keySet())
                row = row.set(field, ((RowValue) constants.get(field)).valueFor(row));
            rows.add(row);
        }
        setRows(rows);
    }

    public final void set(int row, Object field, Object value) {
        source.set(row, field, value);
    }
}
