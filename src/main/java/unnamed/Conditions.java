package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Value;
import portal.publishers.ValueFunction;

/**
 * Published conditions over published flags.
 */
public final class Conditions {

    private Conditions() {}

    /**
     * True while both flags hold true.
     */
    public static Value and(Value first, Value second) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher inputs[]) {
                return Boolean.valueOf(Boolean.TRUE.equals(inputs[0].getValue()) && Boolean.TRUE.equals(inputs[1].getValue()));
            }
        }, first, second);
    }

    /**
     * True while the publisher's value equals the given one.
     */
    public static Publisher equalTo(Object value, Publisher publisher) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher inputs[]) {
                return Boolean.valueOf(value.equals(inputs[0].getValue()));
            }
        }, publisher);
    }
}
