package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompoundIndex;

import wmt.common.framework.Key;

public final class Publishers {

    private Publishers() {}

    /** The table's rows, each with its instance under TablePublisher.INSTANCE_KEY. */
    public static List rows(Object table) {
        List rows = new ArrayList();
        for(int i = 0; i < DerivedTable.count(table); i++) {
            Row row = ((RowTable) table).getRow(i);
            int instance = row.key() instanceof Key ? ((Key) row.key()).getIndex() : i + 1;
            rows.add(row.set(TablePublisher.INSTANCE_KEY, new CompoundIndex(new int[] { instance })));
        }
        return rows;
    }

    /** The rows of a table of circuits; their writes reach the table. */
    public static List circuitsOf(Object table) {
        return Rows.of(table);
    }

    /** The tables' rows merged by position, each with the field set to the value. */
    public static MergedPublisher combine(Publisher tables, Object field, Object value) {
        return new MergedPublisher(tables, field, value);
    }

    /** The value's text after the prefix. */
    public static ValuePublisher prefix(final String prefix, Publisher value) {
        return new DerivedPublisher((ValueFunction) in -> prefix + in[0].getValue(), value);
    }
}
