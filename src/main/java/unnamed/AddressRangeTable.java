/*
 * Table model over a list of AddressRange rows, with columns for start, end, status and gateway.
 * add appends a range unless an equal one is already present. A cell edit rebuilds its row with
 * the parsed address and notifies listeners of that row only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The address ranges of an interface as a table:
 */
public final class AddressRangeTable extends AbstractTableModel {
    /**
     * Column titles in column order; getColumnName formats the message on each call.
     */
    private static final MessageKey HEADERS[] = {
        Messages.START_ADDRESS_FIELD, Messages.END_ADDRESS_FIELD, Messages.STATUS_FIELD, Messages.GATEWAY_FIELD
    };
    private final List ranges = new ArrayList();

    public final void clear() {
        ranges.clear();
        fireTableDataChanged();
    }

    public final int size() {
        return ranges.size();
    }

    public final AddressRange get(int i) {
        return (AddressRange) ranges.get(i);
    }

    public final boolean add(IpAddress start, IpAddress end, Field status, IpAddress gateway) {
        AddressRange range = new AddressRange(start, end, status, gateway);
        if(ranges.contains(range))
            return false;
        ranges.add(range);
        fireTableDataChanged();
        return true;
    }

    public final int getRowCount() {
        return ranges.size();
    }

    public final int getColumnCount() {
        return HEADERS.length;
    }

    public final String getColumnName(int column) {
        return HEADERS[column].format();
    }

    public final Object getValueAt(int row, int column) {
        AddressRange r = get(row);
        // Columns 0, 1 and 2 return start, end and status; any other index returns the gateway.
        return column == 0 ? r.getStart() : column == 1 ? r.getEnd() : column == 2 ? (Object) r.getStatus() : r.getGateway();
    }

    public final boolean isCellEditable(int row, int column) {
        return column != 2;
    }

    public final void setValueAt(Object value, int row, int column) {
        // Parsing happens before the list is touched, so an exception here leaves the row
        // unchanged. Unlike add, no duplicate check runs, and column 2 is never replaced even if
        // called directly.
        IpAddress address = new IpAddress(String.valueOf(value).trim());
        AddressRange r = get(row);
        ranges.set(row, new AddressRange(column == 0 ? address : r.getStart(), column == 1 ? address : r.getEnd(), r.getStatus(), column == 3 ? address : r.getGateway()));
        fireTableRowsUpdated(row, row);
    }
}
