/*
 * Returns an iterator over a copy of a circuit collection, sorted by CircuitAttributes.ORDER
 * through a RecordComparator; the caller's collection keeps its order.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import portal.publishers.RecordComparator;

import syviza.definition.CircuitAttributes;

public final class CircuitOrdering {
    private CircuitOrdering() {}

    /** The circuits in the device's order. */
    public static Iterator sortedIterator(Collection circuits) {
        List sorted = new ArrayList(circuits);
        sorted.sort(new RecordComparator(CircuitAttributes.ORDER));
        return sorted.iterator();
    }
}
