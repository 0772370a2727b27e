package unnamed;

import portal.publishers.Publisher;

public final class ValueConditions {

    private ValueConditions() {}

    /** Whether the publisher's value equals the given one, as a Boolean. */
    public static Publisher equalTo(final Object value, Publisher publisher) {
        return Conditions.equalTo(value, publisher);
    }
}
