/*
 * Joins the first two inputs' values into text; inputs 1 and 8 give "1 .. 8".
 */
package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * A range as "low ..
 */
final class RangeFormatter implements ValueFunction {

    public final Object compute(Publisher inputs[]) {
        return inputs[0].getValue() + " .. " + inputs[1].getValue();
    }
}
