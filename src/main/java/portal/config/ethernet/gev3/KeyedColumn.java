package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import portal.publishers.ColumnKey;
import portal.publishers.Row;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;

import unnamed.CompoundIndex;
import unnamed.IntLists;
import unnamed.NumericValue;

/**
 * A map table kept in one device value, its entries written as numbers separated by commas:
 * one row per entry, keyed by the entry's index, with the number under the column key. A write
 * sets the value again.
 */
final class KeyedColumn extends TablePublisher
{
    private final ValuePublisher value;
    private final ColumnKey key;

    KeyedColumn(ValuePublisher value, ColumnKey key)
    {
        this.value = value;
        this.key = key;
        value.addListener(this::reload);
        reload();
    }

    private List entries()
    {
        return IntLists.parse(value.hasValue() ? value.getValue().toString() : "");
    }

    private void reload()
    {
        List entries = entries();
        List rows = new ArrayList();
        for(int i = 0; i < entries.size(); i++)
            rows.add(new Row(Collections.singletonMap(key, new NumericValue(((Integer) entries.get(i)).intValue())), new CompoundIndex(new int[] { i })));
        setRows(rows);
    }

    public final void set(int row, Object field, Object number)
    {
        List entries = entries();
        entries.set(row, Integer.valueOf(((NumericValue) number).intValue()));
        value.set(IntLists.format(entries));
    }
}
