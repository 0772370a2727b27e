/*
 * Pairs a module's context with a sorted set of its port mappings.
 */
package unnamed;

import java.util.SortedSet;
import java.util.TreeSet;

import wmt.common.framework.ContextId;

/** A module and the port mappings it has. */
public final class ContextSet {
    private final ContextId context;
    private final SortedSet mappings;

    public ContextSet(ContextId context, SortedSet mappings) {
        this.context = context;
        this.mappings = mappings;
    }

    public static ContextSet create(ContextId context, SortedSet mappings) {
        // Unlike the constructor, which keeps the set it is given, create builds a new TreeSet
        // from the given set, keeping its ordering.
        return new ContextSet(context, new TreeSet(mappings));
    }
}
