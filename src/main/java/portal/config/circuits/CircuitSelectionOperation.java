/*
 * Keeps the connectables of the list whose context is active, in list order. inverse is empty, so
 * nothing is written back.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;

/** The connectables of a list that can be chosen: those on an active module. */
final class CircuitSelectionOperation implements Operation {
    private final Publisher circuits;

    CircuitSelectionOperation(Publisher circuits) {
        this.circuits = circuits;
    }

    public final Operand[] getOperands() {
        return new Operand[] { circuits };
    }

    public final Object operate() {
        List selectable = new ArrayList();
        for(Iterator i = ((List) circuits.getValue()).iterator(); i.hasNext();) {
            BundleConnectable c = (BundleConnectable) i.next();
            if(c.isContextActive())
                selectable.add(c);
        }
        return selectable;
    }

    public final void inverse(Object value) {
    }
}
