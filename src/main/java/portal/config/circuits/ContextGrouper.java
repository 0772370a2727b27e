/*
 * Reads a context list and a map from connectables to their mappings out of the two stored
 * publishers at each compute call, resolving wildcard context ids before grouping the mapped
 * values into a ConnectionIndex.
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.publishers.Computation;
import portal.publishers.Publisher;

import wmt.common.framework.ContextId;

final class ContextGrouper implements Computation {
    private Publisher contexts;
    private Publisher circuits;

    ContextGrouper(Publisher ContextNmsListBuilderCP, Publisher circuitsCP) {
        this.contexts = ContextNmsListBuilderCP;
        this.circuits = circuitsCP;
    }

    /**
     * Groups the port mappings of the connectables by context id, circuit type and sub-connectable.
     *
     * @param value Not used.
     * @return Returns a {@link ConnectionIndex} with a sorted set of port mappings per group.
     */
    public final Object compute(Publisher[] value) {
        Map contextIds = ConnectionIndex.makeContextMap(
                (List) this.contexts.getValue());
        Map kays = new HashMap();
        Map rays = (Map) this.circuits.getValue();
        for (Iterator iter = rays.keySet().iterator(); iter.hasNext();) {
            BundleConnectable connectable = (BundleConnectable) iter.next();
            ContextId id = connectable.getContextId();
            // Only a wildcard id whose sub-connectable has excess context is replaced by the
            // looked-up context; any other id is used unchanged.
            if (id.isWildcard() && connectable.getSubConnectable().hasExcessContext()) {
                id = ConnectionIndex.getExcessContext(connectable.getSubConnectable(),
                        contextIds, id);
            }
            // A null id, including one returned by the excess-context lookup, leaves the
            // connectable out of every group.
            if (id != null) {
                ContextTypeKey key = new ContextTypeKey(id,
                        connectable.getCircuitType(),
                        connectable.getSubConnectable());
                SortedSet set = (SortedSet) kays.get(key);
                if (set == null) {
                    // Each group is a TreeSet, so its mappings stay sorted by their natural order
                    // and two mappings that compare equal are kept once.
                    set = new TreeSet();
                    kays.put(key, set);
                }
                set.add(rays.get(connectable));
            }
        }

        return new ConnectionIndex(kays);
    }
}
