/*
 * Republishes each record of a record set with extra fields: a layout built from the record's
 * numeric field values in order, and one value per added column read from the record. The table
 * reloads when the records or any publisher column changes. Writes to a column key go to that
 * column, and other keys go straight to the record set.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.MappedColumn;
import unnamed.RecordLayout;

import syviza.definition.ProtocolKey;

/**
 * Records with columns of properties worked out from them. A write of a property column goes
 * back through the column; other writes go to the record.
 */
public final class PropertyTable extends TablePublisher implements Model {
    private final RecordSet records;
    /**
     * Insertion-ordered, so column fields are added to rows in the order the columns were added;
     * package-visible for PropertyFactory.
     */
    final Map columns = new LinkedHashMap();

    public PropertyTable(RecordSet records) {
        this.records = records;
        records.addListener(this::load);
        load();
    }

    public final void addColumn(PropertyKey key, PropertyColumn column) {
        columns.put(key, column);
        if(column instanceof Publisher)
            ((Publisher) column).addListener(this::load);
        // Reloads at once so existing rows gain the new column.
        load();
    }

    public final void addColumn(PropertyKey key, ProtocolKey field, Object... choices) {
        addColumn(key, new MappedColumn(field, 1, choices));
    }

    private void load() {
        List rows = new ArrayList();
        for(int i = 0; i < records.getRowCount(); i++) {
            Row record = records.getRow(i);
            Map fields = new LinkedHashMap(record.getFields());
            List numbers = new ArrayList();
            for(Iterator f = record.getFields().values().iterator(); f.hasNext();) {
                Object value = f.next();
                if(value instanceof Number)
                    numbers.add(value);
            }
            // For example, field values 3, "a", 7 give a layout of 3 and 7.
            fields.put(CommonKeys.LAYOUT, new RecordLayout(numbers.toArray()));
            for(Iterator c = columns.entrySet().iterator(); c.hasNext();) {
                Map.Entry column = (Map.Entry) c.next();
                fields.put(column.getKey(), ((PropertyColumn) column.getValue()).read(record));
            }
            rows.add(new Row(fields, record.key()));
        }
        setRows(rows);
    }

    public final Object getValue(int row, Object key) {
        return get(row, key);
    }

    public final void setValue(int row, Object key, Object value) {
        set(row, key, value);
    }

    public final void set(int row, Object key, Object value) {
        // Column keys take precedence over record fields of the same key.
        if(columns.containsKey(key))
            ((PropertyColumn) columns.get(key)).write(records, row, value);
        else
            records.set(row, key, value);
    }
}
