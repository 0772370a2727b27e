package unnamed;

import java.util.Map;

public final class Maps {
    private Maps() {}

    /** The key's value, storing the given one first when the key has none. */
    public static Object getOrCreate(Map map, Object key, Object value) {
        if(!map.containsKey(key))
            map.put(key, value);
        return map.get(key);
    }

    public static Object orPut(Map map, Object key, Object value) {
        return getOrCreate(map, key, value);
    }

    /** The key's value, or the given one (not stored) when the key has none. */
    public static Object getOrDefault(Map map, Object key, Object value) {
        return map.containsKey(key) ? map.get(key) : value;
    }
}
