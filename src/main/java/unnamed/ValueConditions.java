package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

public final class ValueConditions {

    private ValueConditions() {}

    /** Whether the publisher's value equals the given one, as a Boolean. */
    public static Publisher equalTo(final Object value, Publisher publisher) {
        return new DerivedPublisher((PublisherFunction) inputs -> Boolean.valueOf(value.equals(inputs[0].getValue())), publisher);
    }
}
