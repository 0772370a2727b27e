/*
 * Publishes a fixed value that never changes, so adding or removing listeners does nothing and no
 * handler is ever called. A null value means it reports having no value.
 */
package portal.publishers;

import java.util.Collections;

import unnamed.ChangeHandler;
import unnamed.NumericValue;

/**
 * A value that never changes. With a null value it has no value.
 */
public class ConstantPublisher implements ValuePublisher {

    public static final ConstantPublisher EMPTY = new ConstantPublisher(Collections.EMPTY_LIST);
    public static final ConstantPublisher ENABLED = new ConstantPublisher(Boolean.TRUE);
    public static final ConstantPublisher ONE = new ConstantPublisher(NumericValue.ONE);
    public static final ConstantPublisher ZERO = new ConstantPublisher(NumericValue.ZERO);
    /**
     * Holds null, so hasValue is false and a DerivedPublisher with this as an input publishes
     * null.
     */
    public static final ConstantPublisher none = new ConstantPublisher(null);

    private final Object value;

    public ConstantPublisher(Object value) {
        this.value = value;
    }

    public final boolean hasValue() {
        return value != null;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * Does nothing, because the value never changes.
     */
    public final void addListener(ChangeHandler handler) {
    }

    public final void removeListener(ChangeHandler handler) {
    }

    public String toString() {
        return String.valueOf(value);
    }
}
