package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import portal.publishers.WritableValue;

import syviza.definition.ObjectDefinition;

/**
 * A device object at the connection's instance: it follows the device, and a value set on it is
 * written to the device.
 */
final class DeviceValue extends WritableValue implements PropertyChangeListener {
    private final Connection connection;
    private final ObjectDefinition def;

    DeviceValue(Connection connection, ObjectDefinition def) {
        this.connection = connection;
        this.def = def;
        connection.device.addPropertyChangeListener(this);
        refresh();
    }

    public final void propertyChange(PropertyChangeEvent evt) {
        if(def.getName().equals(evt.getPropertyName()))
            refresh();
    }

    private void refresh() {
        super.setValue(connection.getAttribute(def));
    }

    public final void setValue(Object value) {
        connection.device.set(def.getName(), connection.key.getIndex(), DeviceColumn.encode(value));
    }
}
