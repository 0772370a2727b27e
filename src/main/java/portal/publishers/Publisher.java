package portal.publishers;

import unnamed.ChangeHandler;

/**
 * A value that may not be there yet, and that tells its handlers when it changes.
 */
public interface Publisher extends Operand, Binding, MonitoredPublisher, Observable, Trigger, PublisherNode {

    boolean hasValue();

    Object getValue();

    void addListener(ChangeHandler handler);

    void removeListener(ChangeHandler handler);

    default Object get() {
        return getValue();
    }

    default boolean isAvailable() {
        return hasValue();
    }

    default boolean isReady() {
        return hasValue();
    }

    /**
     * Writes a new value, where the publisher takes writes.
     */
    default void set(Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no writes");
    }
}
