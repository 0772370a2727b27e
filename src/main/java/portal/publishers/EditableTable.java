/*
 * Mirrors a backing table's rows into this publisher and sends edits to that table. When the
 * backing table is a Publisher, this object listens to it, so run copies the rows again on each of
 * its changes. Otherwise each edit method calls refresh to copy them itself. Per-field editors and
 * a selection of row indices are only stored here and are not applied to the rows.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChangeHandler;

/**
 * A table whose rows follow another table and whose edits are written to it; each field may
 * have an editor of its own.
 */
public class EditableTable extends TablePublisher implements RowsPublisher, ChangeHandler {
    private final Table table;
    private final Map editors = new HashMap();

    public EditableTable(Table table) {
        this.table = table;
        if(table instanceof Publisher)
            ((Publisher) table).addListener(this);
        run();
    }

    public final void run() {
        // A backing publisher with no value publishes null rather than an empty row list.
        if(table instanceof Publisher && !((Publisher) table).hasValue()) {
            setValue(null);
            return;
        }
        // Rows are read through a RowTable cast, so a backing table that is not a RowTable fails
        // here with ClassCastException.
        List rows = new ArrayList();
        for(int i = 0; i < table.getRowCount(); i++)
            rows.add(((RowTable) table).getRow(i));
        setRows(rows);
    }

    public final void setEditor(Object field, Object editor) {
        editors.put(field, editor);
    }

    public final Object getEditor(Object field) {
        return editors.get(field);
    }

    private int selection[] = new int[0];

    public final int[] getSelection() {
        return selection;
    }

    public final void setSelection(int rows[]) {
        selection = rows;
    }

    public final Table getTable() {
        return table;
    }

    public final void set(int row, Object field, Object value) {
        table.set(row, field, value);
        refresh();
    }

    public final void setRow(int row, Row values) {
        ((RowTable) table).setRow(row, values);
        refresh();
    }

    public final void setValueAt(int row, Object field, Object value) {
        set(row, field, value);
    }

    public final void addRow(Row row) {
        ((RowTable) table).addRow(row);
        refresh();
    }

    public final void removeRow(int row) {
        ((RowTable) table).removeRow(row);
        refresh();
    }

    /**
     * A publishing table is left to notify this listener itself; only a plain table needs the copy
     * made here.
     */
    private void refresh() {
        if(!(table instanceof Publisher))
            run();
    }
}
