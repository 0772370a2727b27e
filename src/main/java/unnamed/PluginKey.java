/*
 * Pairs a context key with an optional qualifier for use as a map key. Equality needs both parts
 * to match, with a null qualifier handled by Objects.equals, while the hash uses only the key.
 * Keys that differ only in qualifier therefore share a hash bucket yet stay distinct.
 */
package unnamed;

import wmt.common.framework.ContextKey;
import wmt.common.framework.ContextQualifier;

public final class PluginKey {
    private final ContextKey key;
    private final ContextQualifier qualifier;

    public PluginKey(ContextKey key, ContextQualifier qualifier) {
        this.key = key;
        this.qualifier = qualifier;
    }

    public final ContextKey getContextId() {
        return key;
    }

    public final boolean equals(Object obj) {
        return obj instanceof PluginKey && ((PluginKey) obj).key.equals(key) && java.util.Objects.equals(((PluginKey) obj).qualifier, qualifier);
    }

    public final int hashCode() {
        return key.hashCode();
    }

    public final String toString() {
        return key.toString();
    }
}
