/*
 * Resolves a BundleConnectable input into a ConnectionIndex value, using the connection options
 * found for it in the context source's current list.
 */
package portal.config.circuits;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import portal.publishers.Publisher;

import unnamed.SignalSet;

final class CircuitValueResolver implements ValueResolver {

    /**
     * Names exactly the two publishers whose values resolve reads.
     */
    public final Collection getDependencies(SignalSet setInput) {
        return Arrays.asList(new Publisher[]{setInput.getCircuitSource(), setInput.getContextSource()});
    }

    public final Object resolve(Object input, SignalSet setInput) {
        BundleConnectable connectable = (BundleConnectable) input;
        return ConnectionIndex.makeValue(connectable, setInput, ConnectionOptions.getFor(connectable,
                (List) setInput.getContextSource().getValue()));
    }

}
