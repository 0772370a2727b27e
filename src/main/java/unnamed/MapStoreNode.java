package unnamed;

import java.util.Map;

/**
 * A node that puts its value into the entries of its scope, under its path.
 */
final class MapStoreNode implements StoreNode {
    private final String path;
    private final Map entries;

    MapStoreNode(Store owner, String path, Map entries) {
        this.path = path;
        this.entries = entries;
    }

    public final void put(Object value) {
        entries.put(path, value);
    }
}
