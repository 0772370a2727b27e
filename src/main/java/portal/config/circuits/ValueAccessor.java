package portal.config.circuits;

import unnamed.SignalSet;

/** A resolver whose value may also be written back. */
interface ValueAccessor extends ValueResolver {

    void update(Object connectable, SignalSet signals, Object oldValue, Object newValue);

    Object getDefault();
}
