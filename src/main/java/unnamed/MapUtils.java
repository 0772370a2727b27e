/*
 * Two names for Maps.getOrCreate, which stores value only if the key is absent and returns the
 * mapped value.
 */
package unnamed;

import java.util.Map;

public final class MapUtils {

    private MapUtils() {}

    public static Object getOrCreate(Map map, Object key, Object value) {
        return Maps.getOrCreate(map, key, value);
    }

    public static Object getOrPut(Map map, Object key, Object value) {
        return Maps.getOrCreate(map, key, value);
    }
}
