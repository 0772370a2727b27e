package portal.publishers;

import unnamed.NumericValue;

/** The first input multiplied by the second. */
public final class ScaleOperation implements Evaluator {

    public final Object evaluate(Publisher inputs[]) {
        return new NumericValue(((Number) inputs[0].getValue()).doubleValue() * ((Number) inputs[1].getValue()).doubleValue());
    }
}
