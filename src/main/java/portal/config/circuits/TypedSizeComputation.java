/*
 * Keeps only those entries of the current size map whose key, a BundleConnectable, has this
 * computation's circuit type. The result is a new map, and keys of any other type are left out.
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.publishers.Computation;
import portal.publishers.Publisher;
import portal.publishers.Table;
import wmt.common.framework.CircuitType;

/** The sizes of the connectables of one circuit type. */
final class TypedSizeComputation implements Computation {
    private final Table circuits;
    private final CircuitType type;
    private final Publisher types;
    private final Publisher sizes;

    TypedSizeComputation(Table circuits, CircuitType type, Publisher types, Publisher sizes) {
        this.circuits = circuits;
        this.type = type;
        this.types = types;
        this.sizes = sizes;
    }

    public final Object compute(Publisher inputs[]) {
        Map typed = new HashMap();
        for(Iterator i = ((Map) sizes.getValue()).entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            // Types are matched by reference, so only the identical CircuitType instance is kept.
            if(((BundleConnectable) e.getKey()).getCircuitType() == type)
                typed.put(e.getKey(), e.getValue());
        }
        return typed;
    }
}
