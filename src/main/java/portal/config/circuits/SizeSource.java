/*
 * Looks the circuit publisher's current value up in the bundle information map and returns what is
 * stored for it, or null when the map has no entry for it.
 */
package portal.config.circuits;

import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * The size that the bundle information gives a circuit.
 */
final class SizeSource implements ValueFunction {
    private final Publisher bundleInfo;
    private final Publisher circuit;

    SizeSource(Publisher bundleInfo, Publisher circuit) {
        this.bundleInfo = bundleInfo;
        this.circuit = circuit;
    }

    public final Object compute(Publisher inputs[]) {
        return ((Map) bundleInfo.getValue()).get(circuit.getValue());
    }
}
