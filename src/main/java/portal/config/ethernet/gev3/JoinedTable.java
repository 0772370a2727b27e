package portal.config.ethernet.gev3;

import java.util.SortedSet;
import java.util.TreeSet;

import portal.config.circuits.ModuleRange;
import portal.publishers.ColumnConverter;
import portal.publishers.DerivedTable;
import portal.publishers.Row;

import unnamed.Config;
import unnamed.NumericValue;

/**
 * A table's rows with columns shown under other keys: the port as the text of the port set
 * column, and a set of module ranges as the number of its first one, which an edit writes back
 * as a set of that one range. It is worked out again when the selection changes.
 */
final class JoinedTable extends DerivedTable {

    JoinedTable(Object selection, Object table, Object hiddenKey, Object visibleKey) {
        super(new Object[] { table, selection }, null, true);
        mapColumn(hiddenKey, visibleKey);
    }

    final void mapColumn(final Object from, Object to) {
        addConverter(to, new ColumnConverter() {
            public boolean applyValue(Row row, Object value) {
                if(!(row.get(from) instanceof SortedSet))
                    return !row.set(from, value).equals(row);
                return !row.set(from, new TreeSet(java.util.Collections.singleton(new ModuleRange(((NumericValue) value).intValue())))).equals(row);
            }

            public Object readValue(Row row) {
                Object value = row.get(from);
                if(value instanceof SortedSet)
                    return ((SortedSet) value).isEmpty() ? NumericValue.ZERO : new NumericValue(((ModuleRange) ((SortedSet) value).first()).getMin());
                return value instanceof Config ? ((Config) value).shortName() : value;
            }
        });
    }
}
