/*
 * Unordered pair of contexts held in a set, with equality on that set, so the order of
 * construction never matters. other gives the partner of a given context.
 */
package portal.config.circuits;

import java.util.HashSet;
import java.util.Set;

import unnamed.FieldEquality;
import unnamed.ValueObject;
import wmt.common.framework.ContextId;

public final class ContextPair
implements ValueObject
{
    public ContextPair(ContextId contextA, ContextId contextB) {
        // Passing the same context twice leaves one element in the set.
        _contexts.add(contextA);
        _contexts.add(contextB);
    }

    public final boolean equals(Object other) {
        return FieldEquality.areEqual(this, other);
    }
    public final int hashCode() {
        return FieldEquality.hashOf(this);
    }

    /**
     * Returns null if current is not in the pair, and also when both ends are the same context.
     */
    public final ContextId other(ContextId current) {
        if (!this._contexts.contains(current)) return null;
        for (ContextId other : (Set<ContextId>) _contexts) {
            if (current.equals(other)) continue;
            return other;
        }
        return null;
    }

    private final Set _contexts = new HashSet();
}
