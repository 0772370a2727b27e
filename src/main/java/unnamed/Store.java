package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Entries by name in named scopes. A scope is written as a whole when it is flushed.
 */
public final class Store {
    /** The node of a path that is not created: it keeps nothing. */
    static final StoreNode NULL_NODE = value -> { };
    final Map scopeMaps = new TreeMap();

    final StoreScope scope(String key) {
        return new ScopedStore(this, key);
    }

    final Map entries(String key) {
        Map entries = (Map) scopeMaps.get(key);
        return entries == null ? Collections.EMPTY_MAP : entries;
    }

    final void remove(String key, Object entry) {
        Map entries = (Map) scopeMaps.get(key);
        if(entries != null)
            entries.remove(entry);
    }
}
