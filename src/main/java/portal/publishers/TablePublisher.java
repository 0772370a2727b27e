package portal.publishers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Publishes a table as its list of rows. A write replaces the row with one that holds the new
 * field; a table kept on the device writes the device instead and follows it.
 */
public class TablePublisher extends ValueHolder implements RowTable, ResultTable, Table, PublishedTable, unnamed.DataSet, RecordTable, DataSource, CountedValue, DefinitionTable, wmt.common.framework.ManagedModel {

    /** The field of a row that holds its instance. */
    public static final ColumnKey INSTANCE_KEY = new SimpleKey("instance", false);

    /** The key of a row, as a column that other columns are worked out from. */
    public static final Object KEY_COLUMN = "KEY_COLUMN";

    public TablePublisher() {
        this(Collections.EMPTY_LIST);
    }

    public TablePublisher(List rows) {
        setRows(rows);
    }

    /**
     * Publishes these rows as the table's content.
     */
    protected final void setRows(List rows) {
        setValue(Collections.unmodifiableList(new ArrayList(rows)));
    }

    public final List getRows() {
        return hasValue() ? (List) getValue() : Collections.EMPTY_LIST;
    }

    public int getRowCount() {
        return getRows().size();
    }

    public int size() {
        return getRowCount();
    }

    public final int rowCount() {
        return getRowCount();
    }

    public Row getRow(int row) {
        return (Row) getRows().get(row);
    }

    public Object get(int row, Object field) {
        return getRow(row).get(field);
    }

    public void set(int row, Object field, Object value) {
        List rows = new ArrayList(getRows());
        rows.set(row, getRow(row).set(field, value));
        setRows(rows);
    }

    public void addRow(Row row) {
        List rows = new ArrayList(getRows());
        rows.add(row);
        setRows(rows);
    }

    public void removeRow(int row) {
        List rows = new ArrayList(getRows());
        rows.remove(row);
        setRows(rows);
    }

    public final Object getValueAt(int row, Object field) {
        return get(row, field);
    }

    public final Object getCell(int row, Object field) {
        return get(row, field);
    }

    public final Object getField(int row, Object field) {
        return get(row, field);
    }

    public final void setField(int row, Object field, Object value) {
        set(row, field, value);
    }
}
