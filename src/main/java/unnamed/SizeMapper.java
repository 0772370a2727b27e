/*
 * Derives, from a circuits table publisher, a map from each circuit's context id to the number of
 * entries grouped under that circuit, recomputed whenever the input publishes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;

import portal.config.circuits.BundleConnectable;
import portal.config.circuits.CircuitPublishers;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.TableView;
import portal.publishers.ValueFunction;

/** Maps circuits to the channels they take on each module. */
public final class SizeMapper {
    private SizeMapper() {}

    public static Publisher map(Publisher circuits) {
        return new DerivedPublisher((ValueFunction) inputs -> {
            Map sizes = new HashMap();
            for(Iterator i = CircuitPublishers.groupByCircuit((TableView) inputs[0]).entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                // The count is the size of the circuit's sorted group, e.g. a group of three gives
                // 3; if two circuits share a context id, the one put last is kept.
                sizes.put(((BundleConnectable) e.getKey()).getContextId(), new NumericValue(((SortedSet) e.getValue()).size()));
            }
            return sizes;
        }, circuits);
    }
}
