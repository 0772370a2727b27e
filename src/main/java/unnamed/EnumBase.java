package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the registered values of enumerated types, by type.
 */
public abstract class EnumBase {
    private static final Map registered = new HashMap();

    public static synchronized void registerValues(Object values[], Class type) {
        registered.put(type, values);
    }
}
