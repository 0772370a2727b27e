/*
 * Republishes its source's value and, when that value is a List of Rows, reads it as a table;
 * every write goes to the source itself.
 */
package portal.publishers;

import java.util.Collections;
import java.util.List;

/** Keeps the last value of its source, so that its readers share one subscription. */
public class CachedPublisher extends DerivedPublisher implements RowSource {
    private final Publisher source;

    public CachedPublisher(Publisher source) {
        super((Computation) inputs -> inputs[0].getValue(), source);
        this.source = source;
    }

    private List rows() {
        // Any value that is not a List, null included, reads as zero rows.
        return getValue() instanceof List ? (List) getValue() : Collections.EMPTY_LIST;
    }

    public int getRowCount() {
        return rows().size();
    }

    public Row getRow(int row) {
        return (Row) rows().get(row);
    }

    public Object get(int row, Object field) {
        return getRow(row).get(field);
    }

    /**
     * The source must be a Table here, and a RowTable for addRow and removeRow, or the cast throws
     * ClassCastException.
     */
    public void set(int row, Object field, Object value) {
        ((Table) source).set(row, field, value);
    }

    public void addRow(Row row) {
        ((RowTable) source).addRow(row);
    }

    public void removeRow(int row) {
        ((RowTable) source).removeRow(row);
    }
}
