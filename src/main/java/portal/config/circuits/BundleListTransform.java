/*
 * Narrows the port list from the first input to the ports whose connectable's circuit type the
 * view's selection has selected, keeping their order. The selection is read when compute runs; it
 * is not a tracked input.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * The ports of the circuit types that a view shows.
 */
final class BundleListTransform implements ValueFunction {
    private final CircuitConfigView view;

    BundleListTransform(CircuitConfigView view) {
        this.view = view;
    }

    public final Object compute(Publisher inputs[]) {
        List ports = new ArrayList();
        for(int i = 0; i < ((List) inputs[0].getValue()).size(); i++) {
            CircuitPort port = (CircuitPort) ((List) inputs[0].getValue()).get(i);
            if(view.selection.isSelected(port.getConnectable().getCircuitType()))
                ports.add(port);
        }
        return ports;
    }
}
