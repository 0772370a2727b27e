/*
 * Turns the map held by the bundles publisher into a sorted list of the keys whose value is
 * Boolean.TRUE. inverse is empty, so writing a list back changes nothing.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;

/** The connectables that a bundle map holds as TRUE, in order. */
final class CircuitListOperation implements Operation {
    private final Publisher bundles;

    CircuitListOperation(Publisher bundles) {
        this.bundles = bundles;
    }

    public final Operand[] getOperands() {
        return new Operand[] { bundles };
    }

    public final Object operate() {
        List list = new ArrayList();
        for(Iterator i = ((Map) bundles.getValue()).entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            // Entries whose value is null or FALSE are left out.
            if(Boolean.TRUE.equals(e.getValue()))
                list.add(e.getKey());
        }
        // Sorting requires the keys to be mutually Comparable.
        Collections.sort(list);
        return list;
    }

    public final void inverse(Object value) {
    }
}
