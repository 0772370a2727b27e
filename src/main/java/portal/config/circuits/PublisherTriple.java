/*
 * Holds the mapping, enabled and connectable column keys together as one value.
 */
package portal.config.circuits;

import portal.publishers.ColumnKey;

public final class PublisherTriple
{
    public PublisherTriple(ColumnKey mappings, ColumnKey enabled, ColumnKey connectables) {
        this.mappings = mappings;
        this.enabled = enabled;
        this.connectables = connectables;
    }

    // Exposed members
    public final ColumnKey mappings;
    public final ColumnKey enabled;
    public final ColumnKey connectables;
}
