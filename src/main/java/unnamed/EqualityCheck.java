package unnamed;

import portal.publishers.Evaluator;
import portal.publishers.Publisher;

/** Whether its two inputs hold equal values. */
public final class EqualityCheck implements Evaluator {

    public final Object evaluate(Publisher inputs[]) {
        return Booleans.valueOf(String.valueOf(inputs[0].getValue()).equals(String.valueOf(inputs[1].getValue())));
    }
}
