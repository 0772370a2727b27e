/*
 * Exposes Maps.getOrCreate under the name getOrPut.
 */
package unnamed;

import java.util.Map;

public final class MapSupport {

    private MapSupport() {}

    public static Object getOrPut(Map map, Object key, Object value) {
        return Maps.getOrCreate(map, key, value);
    }
}
