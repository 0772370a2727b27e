/*
 * Holds one device object's value at the connection's instance, kept current by a listener that
 * refreshes it whenever the device reports a change to that object. set writes straight to the
 * device; the held value changes only through that listener.
 */
package unnamed;

import portal.publishers.Property;
import portal.publishers.ValueHolder;

import syviza.definition.ObjectDefinition;

/**
 * A device object at one instance: it follows the device, and a write reaches the device.
 */
class DeviceProperty extends ValueHolder implements Property, portal.publishers.PublisherTarget {
    private final Connection connection;
    private final ObjectDefinition def;

    DeviceProperty(Connection connection, ObjectDefinition def) {
        this.connection = connection;
        this.def = def;
        DeviceObjectListener listener = new DeviceObjectListener(connection, def, this, false);
        // Read once now, so the holder is filled before any change arrives.
        listener.refresh();
        connection.device.addPropertyChangeListener(listener);
    }

    public final boolean isSet() {
        return hasValue();
    }

    public final void set(Object value) {
        connection.device.set(def.getName(), connection.key.getIndex(), DeviceColumn.encode(value));
    }
}
