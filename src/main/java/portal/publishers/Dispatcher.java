/*
 * Holds one value and tells its listeners on every set or setValue, even when the new value equals
 * the old one. The value is stored and the listener list copied under the lock, then each listener
 * runs outside it, as a Command or else as a ChangeHandler. A null value counts as no value, so
 * invalidate clears it without telling anyone. isActive needs at least one listener and no
 * disposal.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeHandler;
import unnamed.Command;

/**
 * Runs its command when one of the sources it listens to changes, and passes each value it is
 * given to its listeners, even one equal to the last.
 */
public class Dispatcher implements ValuePublisher {
    private Object value;
    private final List listeners = new ArrayList();
    private final Status status = new Status();
    private boolean disposed;

    /**
     * Each source gets a new wrapping lambda and no reference to it is kept, so removeListener
     * cannot detach these handlers later.
     */
    public final void listen(Source sources[], Command command) {
        for(int i = 0; i < sources.length; i++)
            sources[i].addListener(() -> command.execute());
    }

    public final synchronized boolean hasValue() {
        return value != null;
    }

    public final synchronized Object getValue() {
        return value;
    }

    public final void set(Object newValue) {
        setValue(newValue);
    }

    /**
     * Running the copied listeners outside the lock lets a listener add or remove listeners, or
     * set a value, while others are still being told.
     */
    public final void setValue(Object newValue) {
        Object toRun[];
        synchronized(this) {
            value = newValue;
            toRun = listeners.toArray();
        }
        for(int i = 0; i < toRun.length; i++) {
            if(toRun[i] instanceof Command)
                ((Command) toRun[i]).execute();
            else
                ((ChangeHandler) toRun[i]).run();
        }
    }

    public final synchronized void invalidate() {
        value = null;
    }

    public final Status getStatus() {
        return status;
    }

    public final synchronized boolean isActive() {
        return !listeners.isEmpty() && !disposed;
    }

    public final synchronized boolean isDisposed() {
        return disposed;
    }

    public final synchronized void addListener(ChangeHandler handler) {
        listeners.add(handler);
    }

    public final synchronized void removeListener(ChangeHandler handler) {
        listeners.remove(handler);
    }

    public final synchronized void addListener(Command command) {
        listeners.add(command);
    }

    public final synchronized void removeListener(Command command) {
        listeners.remove(command);
    }
}
