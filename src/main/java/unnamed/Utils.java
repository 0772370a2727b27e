/*
 * Static helpers for maps and derived publishers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.ValueFunction;

public final class Utils {
    private Utils() {}

    /**
     * A key mapped to null counts as absent and is overwritten. The result is whatever value is
     * stored afterwards.
     */
    public static Object getOrPut(Map map, Object key, Object value) {
        Object old = map.get(key);
        if(old != null)
            return old;
        map.put(key, value);
        return value;
    }

    /**
     * The derived publisher recomputes from rows' value, a map of keys to Row. It builds a new map
     * from each key to that row's field, read through MapUtil.getOrDefault with fallback.
     */
    public static Publisher mapValue(Object field, Publisher rows, Object fallback) {
        return new DerivedPublisher((ValueFunction) inputs -> {
            Map values = new HashMap();
            for(Iterator i = ((Map) inputs[0].getValue()).entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                values.put(e.getKey(), MapUtil.getOrDefault(((Row) e.getValue()).getFields(), field, fallback));
            }
            return values;
        }, rows);
    }
}
