package portal.publishers;

import java.util.Comparator;

import unnamed.NamedValue;

/** Orders records by their fields in turn: coded values by code; a missing field comes first. */
public class RecordComparator implements Comparator {
    private final Object fields[];

    public RecordComparator(Object... fields) {
        this.fields = fields;
    }

    public int compare(Object a, Object b) {
        for(int i = 0; i < fields.length; i++) {
            Object x = ((RowBinder) a).get(fields[i]), y = ((RowBinder) b).get(fields[i]);
            int order = x == null || y == null ? (x == null ? 0 : 1) - (y == null ? 0 : 1)
                : x instanceof NamedValue ? ((NamedValue) x).getCode() - ((NamedValue) y).getCode() : ((Comparable) x).compareTo(y);
            if(order != 0)
                return order;
        }
        return 0;
    }
}
