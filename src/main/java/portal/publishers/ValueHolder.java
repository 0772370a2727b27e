/*
 * Holds one value and runs its handlers when a different one is set; null counts as no value.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeHandler;

/**
 * Holds the value last set. Setting a different value runs every handler; null means no value.
 */
public class ValueHolder implements ValuePublisher, MutablePublisher {
    private Object value;
    private final List handlers = new ArrayList();

    public ValueHolder() {}

    public final synchronized boolean hasValue() {
        return value != null;
    }

    public final synchronized Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        Object toRun[];
        synchronized(this) {
            // Equal values are ignored, so setting the same value twice runs no handler.
            if(value == null ? newValue == null : value.equals(newValue))
                return;
            value = newValue;
            // Handlers are copied under the lock and run outside it, so one may add or remove
            // handlers or read the value.
            toRun = handlers.toArray();
        }
        for(int i = 0; i < toRun.length; i++)
            ((ChangeHandler) toRun[i]).run();
    }

    public void set(Object newValue) {
        setValue(newValue);
    }

    public final synchronized void addListener(ChangeHandler handler) {
        handlers.add(handler);
    }

    public final synchronized void removeListener(ChangeHandler handler) {
        handlers.remove(handler);
    }
}
