package unnamed;

import portal.publishers.Value;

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
        return (Value) Conditions.equalTo(constant, value);
    }
}
