/*
 * Derives a map from each connectable to the sorted set of its module's channels that no circuit
 * uses. The derived publisher has two inputs: the bundle list from DefaultBundleSource as
 * inputs[0] and the circuit planner as inputs[1].
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import unnamed.Connection;
import unnamed.ModuleInfo;

/**
 * Publishes, for each connectable of the device, the channels of its module that no circuit uses.
 */
final class CircuitWidthPublisher {
    private CircuitWidthPublisher() {}

    static Publisher create(Connection connection) {
        return new DerivedPublisher((ValueFunction) inputs -> {
            // The used map holds the channels that circuits take, grouped by connectable; the loop
            // subtracts them from each full range.
            Map used = CircuitPublishers.groupByCircuit((CircuitTable) inputs[1]);
            Map free = new HashMap();
            for(Iterator i = ((List) inputs[0].getValue()).iterator(); i.hasNext();) {
                BundleConnectable c = (BundleConnectable) i.next();
                // The full range runs from channel 1 to the module's capacity. For example,
                // capacity 4 gives {1,2,3,4}, and if circuits use {2} the connectable maps to
                // {1,3,4}.
                SortedSet channels = new TreeSet(new ModuleRange(1, new ModuleInfo(connection, c.getContextId().getNumber()).getCapacity()).getValues());
                // An empty TreeSet is passed as the fallback for a connectable that has no entry
                // in the used map.
                channels.removeAll((SortedSet) unnamed.MapUtil.getOrDefault(used, c, new TreeSet()));
                free.put(c, channels);
            }
            return free;
        }, new DefaultBundleSource().getBundles(connection), CircuitPlanner.create(connection));
    }
}
