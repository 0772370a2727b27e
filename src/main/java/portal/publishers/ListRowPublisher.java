package portal.publishers;

import unnamed.CellEdit;
import unnamed.ListRowSource;
import unnamed.ValueFilter;

/**
 * Publishes the rows of a list; edits are kept in the list, no more rows than its limit are
 * added, and an edit that the filter refuses is dropped.
 */
public class ListRowPublisher extends TablePublisher {
    private final ListRowSource source;
    private ValueFilter editFilter;

    public ListRowPublisher(ListRowSource source) {
        super(source.getRows());
        this.source = source;
    }

    public final void setEditFilter(ValueFilter filter) {
        editFilter = filter;
    }

    public void set(int row, Object field, Object value) {
        Row edited = getRow(row).set(field, value);
        if(editFilter == null || editFilter.applies(new CellEdit(edited, field, null)))
            keep(row, edited);
    }

    public void addRow(Row row) {
        if(getRowCount() < source.getLimit())
            keep(-1, row);
    }

    public void removeRow(int row) {
        source.getRows().remove(row);
        setRows(source.getRows());
    }

    private void keep(int index, Row row) {
        if(index < 0)
            source.getRows().add(row);
        else
            source.getRows().set(index, row);
        setRows(source.getRows());
    }
}
