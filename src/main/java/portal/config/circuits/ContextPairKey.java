/*
 * Serves as a key for a source and destination pair. Both its order and its equality come from the
 * connectables' compareTo, comparing the source first and then the destination.
 */
package portal.config.circuits;

/** The two connectables of a connection, ordered by the first and then the second. */
final class ContextPairKey implements Comparable {
    private final BundleConnectable source;
    private final BundleConnectable destination;

    ContextPairKey(BundleConnectable source, BundleConnectable destination) {
        this.source = source;
        this.destination = destination;
    }

    public final int compareTo(Object other) {
        ContextPairKey key = (ContextPairKey) other;
        int order = source.compareTo(key.source);
        return order != 0 ? order : destination.compareTo(key.destination);
    }

    public final boolean equals(Object obj) {
        // Two keys are equal exactly when compareTo returns 0, so equality matches the sort order.
        return obj instanceof ContextPairKey && compareTo(obj) == 0;
    }

    public final int hashCode() {
        // Combines the hashes as source hash times 31 plus destination hash.
        return source.hashCode() * 31 + destination.hashCode();
    }
}
