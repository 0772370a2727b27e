/*
 * Adapts a ValueResolver to the ValueAccessor interface by forwarding dependency lookups and
 * resolution to it unchanged.
 */
package portal.config.circuits;

import java.util.Collection;

import unnamed.SignalSet;

public final class ValueAccessorWrapper implements ValueAccessor {

    private final ValueResolver delegate;

    public ValueAccessorWrapper(ValueResolver delegate) {
        this.delegate = delegate;
    }

    public final Collection getDependencies(SignalSet input) {
        return delegate.getDependencies(input);
    }

    public final Object resolve(Object value, SignalSet signalSet) {
        return delegate.resolve(value, signalSet);
    }

    /**
     * Writes are not supported; every update throws UnsupportedOperationException.
     */
    public final void update(Object value, SignalSet signalSet, Object value2, Object value3) {
        throw new UnsupportedOperationException();
    }

    /**
     * No default is offered, so callers get null.
     */
    public final Object getDefault() {
        return null;
    }
}
