/*
 * Map helpers that tell an absent key from one mapped to null by using containsKey.
 */
package unnamed;

import java.util.Map;

public final class Maps {
    private Maps() {}

    public static Object getOrCreate(Map map, Object key, Object value) {
        // A key already mapped to null keeps null, and null is returned.
        if(!map.containsKey(key))
            map.put(key, value);
        return map.get(key);
    }

    public static Object orPut(Map map, Object key, Object value) {
        return getOrCreate(map, key, value);
    }

    public static Object getOrDefault(Map map, Object key, Object value) {
        return map.containsKey(key) ? map.get(key) : value;
    }
}
