package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.Connection;

import wmt.common.framework.Key;

/**
 * The records of one card: the rows of a device table at the hundred instances after the card's
 * base. It follows the table, and its writes reach the device.
 */
public final class RecordSet extends TablePublisher implements Model {
    public final Connection card;
    private final TablePublisher table;
    private final int base;
    private final List indexes = new ArrayList();

    public RecordSet(Connection card, int base, TablePublisher table) {
        this.card = card;
        this.base = base;
        this.table = table;
        table.addListener(this::load);
        load();
    }

    private void load() {
        List rows = new ArrayList();
        indexes.clear();
        for(int i = 0; i < table.getRowCount(); i++) {
            int instance = ((Key) table.getRow(i).key()).getIndex();
            if(instance > base && instance <= base + 100) {
                indexes.add(Integer.valueOf(i));
                rows.add(table.getRow(i));
            }
        }
        setRows(rows);
    }

    public final void set(int row, Object field, Object value) {
        table.set(((Integer) indexes.get(row)).intValue(), field, value);
    }
}
