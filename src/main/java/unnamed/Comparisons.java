package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Value;
import portal.publishers.ValueFunction;

/**
 * Comparisons of values, and published comparisons that follow a value.
 */
public final class Comparisons {

    private Comparisons() {}

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /**
     * Publishes whether the value equals the constant.
     */
    public static Value equalTo(final Object constant, Value value) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher inputs[]) {
                return Boolean.valueOf(constant.equals(inputs[0].getValue()));
            }
        }, value);
    }
}
