package portal.config.circuits;

import portal.publishers.Computation;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import unnamed.Connection;
import unnamed.ValueObject;

/** The options of a slot made of two: the options of both, combined. */
final class CompositeStrategy extends DerivedPublisher {

    CompositeStrategy(Connection connection, Combiner combiner, Publisher first, Publisher second, StrategyContext context) {
        super((Computation) inputs -> combiner.combine((ValueObject) inputs[0].getValue(), (ValueObject) inputs[1].getValue()), first, second);
    }
}
