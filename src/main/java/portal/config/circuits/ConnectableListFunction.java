/*
 * Computes the display list for a list of connectables: each BundleConnectable from the source
 * publisher becomes a CircuitPort display entry, built with the context map from the second
 * publisher.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

final class ConnectableListFunction implements ValueFunction
{
    ConnectableListFunction(Publisher connectablesSource,
            Publisher contextMapSource) {
        this.connectablesSource = connectablesSource;
        this.contextMapSource = contextMapSource;
    }
    /**
     * The dependencies argument is not read; both inputs come from the publishers given at
     * construction, and the output keeps the source list's order.
     */
    public final Object compute(Publisher[] dependencies) {
        List connectableList = new ArrayList();
        for (BundleConnectable connectable : (List<BundleConnectable>) this.connectablesSource.getValue()) {
            connectableList.add(CircuitPort.makeDisplay(
                    (Map) this.contextMapSource.getValue(), connectable));
        }
        return connectableList;
    }

    private Publisher connectablesSource;
    private Publisher contextMapSource;
}
