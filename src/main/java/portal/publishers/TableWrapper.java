package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * The table of a ManagedTable: its rows, built again when a source changes; a write keeps the
 * edited rows and applies them.
 */
public final class TableWrapper extends DerivedTable {
    private final ManagedTable model;

    public TableWrapper(ManagedTable model) {
        super(model.sources(), null, false);
        this.model = model;
        run();
    }

    protected final List sourceRows(List found) {
        List rows = model == null ? new ArrayList() : model.buildRows();
        for(int i = 0; i < rows.size(); i++)
            found.add(null);
        return rows;
    }

    protected final void write(int row, Object field, Object value) {
        List rows = new ArrayList();
        for(int i = 0; i < getRowCount(); i++)
            rows.add(new RowMap(i == row ? getRow(i).set(field, value) : getRow(i)));
        setRows(rows);
        model.apply(rows);
    }
}
