/*
 * Merges a list of row lists by position: the i-th rows of all inner lists fold into one row that
 * starts with the given key-value field, and later lists overwrite earlier ones on shared fields.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** The rows of several tables merged by position, each carrying one more field. */
public final class MergedPublisher extends DerivedPublisher {

    public MergedPublisher(Publisher tables, final Object key, final Object value) {
        super((ValueFunction) in -> {
            List merged = new ArrayList();
            for(Iterator t = ((List) in[0].getValue()).iterator(); t.hasNext();) {
                List rows = (List) t.next();
                for(int i = 0; i < rows.size(); i++) {
                    // Inner lists of sizes 2 and 3 give three merged rows; the third has only the
                    // second list's fields plus that field.
                    Row row = i < merged.size() ? (Row) merged.get(i) : new Row(key, value);
                    for(Iterator f = ((Row) rows.get(i)).getFields().entrySet().iterator(); f.hasNext();) {
                        Map.Entry field = (Map.Entry) f.next();
                        row = row.set(field.getKey(), field.getValue());
                    }
                    if(i < merged.size())
                        merged.set(i, row);
                    else
                        merged.add(row);
                }
            }
            return merged;
        }, tables);
    }
}
