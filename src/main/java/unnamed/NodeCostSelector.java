/*
 * Filters a map of costs down to the entries that belong to one node. compute ignores its inputs
 * and reads the costs publisher's current map. It keeps each entry whose key's context-id number
 * equals the node key's index.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.config.circuits.ConnectableKey;
import portal.publishers.Computation;
import portal.publishers.Publisher;
import wmt.common.framework.NetworkNode;

/** The costs of one node out of the costs of all. */
final class NodeCostSelector implements Computation {
    private final Publisher costs;
    private final NetworkNode node;

    NodeCostSelector(Publisher costs, NetworkNode node) {
        this.costs = costs;
        this.node = node;
    }

    public final Object compute(Publisher inputs[]) {
        Map selected = new HashMap();
        for(Iterator i = ((Map) costs.getValue()).entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            // Every key must be a ConnectableKey; any other key fails the cast.
            if(((ConnectableKey) e.getKey()).getContextId().getNumber() == node.key.getIndex())
                selected.put(e.getKey(), e.getValue());
        }
        return selected;
    }
}
