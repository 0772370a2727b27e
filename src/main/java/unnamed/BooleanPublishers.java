/*
 * Derives a publisher whose value is the negation of another's.
 */
package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

final class BooleanPublishers {

    private BooleanPublishers() {
    }

    static Publisher negate(final Publisher publisher) {
        // Anything but Boolean.TRUE, null included, yields TRUE; the function reads the captured
        // publisher rather than its inputs.
        return new DerivedPublisher((ValueFunction) inputs -> Booleans.valueOf(!Boolean.TRUE.equals(publisher.getValue())), publisher);
    }
}
