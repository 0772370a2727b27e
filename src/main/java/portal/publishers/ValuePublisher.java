package portal.publishers;

public interface ValuePublisher extends Source, ValueSource, Value {

    default void setValue(Object value) {
        set(value);
    }
}
