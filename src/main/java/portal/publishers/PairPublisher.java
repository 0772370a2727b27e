package portal.publishers;

import unnamed.ChangeHandler;

/** A source paired with a converter, or with a default that stands while the source has no value. */
public final class PairPublisher extends ValueHolder implements PublisherSource {

    public PairPublisher(final Publisher source, final Object paired) {
        ChangeHandler update = () -> setValue(source.hasValue() ? paired instanceof ValueFunction ? ((ValueFunction) paired).compute(new Publisher[] { source }) : source.getValue()
            : paired instanceof DefaultValue ? ((DefaultValue) paired).getValue() : null);
        source.addListener(update);
        update.run();
    }
}
