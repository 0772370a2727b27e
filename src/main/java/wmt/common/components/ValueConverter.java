package wmt.common.components;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * Turns the value of the first input into a Double, whatever Number subclass it holds.
 */
final class ValueConverter implements ValueFunction {

    public final Object compute(Publisher inputs[]) {
        // Other inputs are not read. A value that is not a Number throws ClassCastException.
        return Double.valueOf(((Number) inputs[0].getValue()).doubleValue());
    }
}
