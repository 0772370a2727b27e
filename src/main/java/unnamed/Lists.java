/*
 * Static list helpers: a copy, a containment test, and a get-or-create on maps that delegates to
 * Maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Lists {

    private Lists() {}

    public static Object getOrCreate(Map map, Object key, Object value) {
        // Stores value only when the key is absent.
        return Maps.getOrCreate(map, key, value);
    }

    public static List copyOf(List list) {
        return new ArrayList(list);
    }

    public static boolean containsAll(List list, List items) {
        return list.containsAll(items);
    }
}
