/*
 * Republishes a source table's rows. Chosen fields can be replaced by functions of the row index,
 * while writes and added rows go back to the source.
 */
package portal.publishers;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntFunction;

import unnamed.ChangeHandler;

/**
 * The rows of a table with more columns, each computed from the row's index.
 */
public class ColumnCombiner extends TablePublisher implements ChangeHandler {
    private final TablePublisher source;
    private final Map bound = new HashMap();

    public ColumnCombiner(TablePublisher source) {
        this.source = source;
        // Follows the source, so each change calls run() and refreshes the rows.
        source.addListener(this);
        run();
    }

    public final void run() {
        setRows(source.getRows());
    }

    public final void bind(Object field, IntFunction value) {
        bound.put(field, value);
    }

    /**
     * A bound field is worked out from the row index alone: a field bound to i -> i + 1 reads 3 at
     * row 2. Other fields are read from the source.
     */
    public Object get(int row, Object field) {
        IntFunction value = (IntFunction) bound.get(field);
        return value != null ? value.apply(row) : source.get(row, field);
    }

    public void set(int row, Object field, Object value) {
        source.set(row, field, value);
    }

    public void addRow(Row row) {
        source.addRow(row);
    }
}
