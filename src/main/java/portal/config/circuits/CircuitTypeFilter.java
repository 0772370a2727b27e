/*
 * Reads the context list at each compute call and narrows the stored connectable's options by the
 * key of its circuit type.
 */
package portal.config.circuits;

import java.util.List;

import portal.publishers.Computation;
import portal.publishers.Publisher;

/**
 * Computes the connection options of a connectable, filtered to the connectable's circuit type.
 */
final class CircuitTypeFilter implements Computation {
    private Publisher contextList;
    private BundleConnectable circuit;

    CircuitTypeFilter(BundleConnectable connectable, Publisher contextList) {
        this.circuit = connectable;
        this.contextList = contextList;
    }


    /**
     * The predecessors argument is not read; when ConnectionOptions.getFor finds nothing, a newly
     * constructed ConnectionOptions is returned unfiltered.
     */
    public final Object compute(Publisher[] predecessors) {
        ConnectionOptions options = ConnectionOptions.getFor(circuit, (List) contextList.getValue());
        if (options == null) {
            return new ConnectionOptions();
        }
        return options.filterTypes(circuit.endpoint._circuitType.getKey());
    }
}
