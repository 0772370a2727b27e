package portal.publishers;

public interface ValuePublisher extends Source, ValueSource, Value {

    default void setValue(Object value) {
        set(value);
    }

    /** For a publisher that tells its readiness alone. */
    default boolean hasValue() {
        return isReady();
    }

    default boolean isEmpty() {
        return !hasValue();
    }

    default boolean isEqualTo(Object value) {
        return java.util.Objects.equals(getValue(), value);
    }

    /** The declared type of the value; none unless the publisher declares one. */
    default ValueType getType() {
        return null;
    }

    default boolean isClosed() {
        return false;
    }
}
