/*
 * Holds a typed value for a managed property with valid, modified and read-only flags, and tells
 * listeners, with the owner as source, after each load, invalidate or set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The value of a managed property:
 */
public final class ManagedValue {
    private final Object owner;
    private final Class type;
    private final List listeners = new ArrayList();
    private Object value;
    private boolean valid = true;
    private boolean readOnly;
    boolean modified;

    public ManagedValue(Object owner, Class type, Object initial) {
        this.owner = owner;
        this.type = type;
        value = initial;
    }

    /**
     * A load marks the value valid and unmodified; a value not of the type throws
     * ClassCastException.
     */
    public final void load(Object loaded) {
        value = type.cast(loaded);
        valid = true;
        modified = false;
        changed();
    }

    /**
     * Keeps the current value; only the valid flag drops.
     */
    public final void invalidate() {
        valid = false;
        changed();
    }

    public final Object get() {
        return value;
    }

    /**
     * A set marks the value modified until markWritten clears it; when read-only it throws before
     * any change or notification.
     */
    public final void set(Object newValue) {
        if(readOnly)
            throw new IllegalStateException("Read-only");
        value = type.cast(newValue);
        valid = modified = true;
        changed();
    }

    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public final boolean isReadOnly() {
        return readOnly;
    }

    public final void markWritten() {
        modified = false;
    }

    public final void addListener(ManagedObjectChangeListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(ManagedObjectChangeListener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        // Listeners are told in the order they were added.
        for(int i = 0; i < listeners.size(); i++)
            ((ManagedObjectChangeListener) listeners.get(i)).managedObjectChanged(owner);
    }
}
