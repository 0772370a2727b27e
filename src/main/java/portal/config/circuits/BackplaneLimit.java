/*
 * Caps the port count of the current ConnectionOptions at the total module capacity. compute
 * ignores its inputs and reads both publishers held here. It sums MODULE_CAPACITY over the port
 * size rows, counting 0 for any value that is not a NumericValue. If the options ask for more
 * ports across all their connection types than that total, it returns options with the count set
 * to the total. Otherwise it returns the same options. For example, capacities 8 and 16 with 30
 * requested give 24.
 */
package portal.config.circuits;

import java.util.Iterator;
import java.util.Map;

import portal.publishers.Computation;
import portal.publishers.Publisher;
import portal.publishers.Row;
import unnamed.NumericValue;

import syviza.definition.ObjectDefinitions;

/**
 * Options whose port counts the backplane bounds: no more ports than the modules' capacities
 * add up to.
 */
final class BackplaneLimit implements Computation {
    private final Publisher sizes;
    private final Publisher portSizes;

    BackplaneLimit(Publisher sizes, Publisher portSizes) {
        this.sizes = sizes;
        this.portSizes = portSizes;
    }

    public final Object compute(Publisher inputs[]) {
        int total = 0;
        for(Iterator i = ((Map) portSizes.getValue()).values().iterator(); i.hasNext();) {
            Object capacity = ((Row) i.next()).get(ObjectDefinitions.MODULE_CAPACITY);
            total += capacity instanceof NumericValue ? ((NumericValue) capacity).intValue() : 0;
        }
        ConnectionOptions options = (ConnectionOptions) sizes.getValue();
        ConnectionType types[] = (ConnectionType[]) options.getConnectionTypes().toArray(new ConnectionType[0]);
        // A count equal to the total is left as it is.
        return options.getPortCount(types) > total ? options.setPortCount(total, types) : options;
    }
}
