/*
 * Totals the input, bidirectional and output sizes of a circuit's module. The module key is the
 * context id of the circuit publisher's connectable. A missing or non-number entry adds 0, so
 * sizes 2, absent and 4 give 6. compute ignores its inputs argument and returns a NumericValue.
 */
package portal.config.circuits;

import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import unnamed.NumericValue;

/**
 * The size of the bus that a circuit's module takes: its input, bidirectional and output sizes.
 */
final class BusSizeFunction implements ValueFunction {
    private final Publisher circuit;
    private final Publisher sizes[];

    BusSizeFunction(Publisher circuit, Publisher inputs, Publisher bidirectional, Publisher outputs) {
        this.circuit = circuit;
        this.sizes = new Publisher[] {inputs, bidirectional, outputs};
    }

    public final Object compute(Publisher inputs[]) {
        // The circuit's value must be a BundleConnectable; its context id is the key into each
        // size map.
        Object module = ((BundleConnectable) circuit.getValue()).getContextId();
        int size = 0;
        for(int i = 0; i < sizes.length; i++) {
            Object value = ((Map) sizes[i].getValue()).get(module);
            size += value instanceof Number ? ((Number) value).intValue() : 0;
        }
        return new NumericValue(size);
    }
}
