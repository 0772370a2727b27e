package portal.config.circuits;

import portal.publishers.RowBinder;
import portal.publishers.RowPredicate;

/**
 * Lets through the rows that hold a value of the key.
 */
final class KeyPresenceFilter implements RowPredicate {
    private final Object key;

    KeyPresenceFilter(Object key) {
        this.key = key;
    }

    public final boolean applies(RowBinder row) {
        return row.get(key) != null;
    }
}
