package unnamed;

import portal.publishers.Evaluator;
import portal.publishers.Publisher;

/** The name of a module definition, as text. */
public final class DefinitionConverter implements Evaluator {

    public final Object evaluate(Publisher inputs[]) {
        return String.valueOf(inputs[0].getValue()).toUpperCase();
    }
}
