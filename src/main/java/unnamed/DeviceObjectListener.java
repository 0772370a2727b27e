package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import portal.publishers.ValueHolder;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;

/**
 * Keeps a holder on one device object: its value at the connection's instance, or the keys of
 * the instances that hold it, other than the device's own.
 */
final class DeviceObjectListener implements PropertyChangeListener {
    private final Connection connection;
    private final ObjectDefinition def;
    private final ValueHolder holder;
    private final boolean keys;

    DeviceObjectListener(Connection connection, ObjectDefinition def, ValueHolder holder, boolean keys) {
        this.connection = connection;
        this.def = def;
        this.holder = holder;
        this.keys = keys;
    }

    public final void propertyChange(PropertyChangeEvent evt) {
        if(def.getName().equals(evt.getPropertyName()))
            refresh();
    }

    final void refresh() {
        if(!keys) {
            holder.setValue(connection.getAttribute(def));
            return;
        }
        List found = new ArrayList();
        int instances[] = connection.device.instances(def.getName());
        for(int i = 0; i < instances.length; i++) {
            if(instances[i] != connection.defaultKey().getIndex())
                found.add(new Key(instances[i]));
        }
        holder.setValue(found);
    }
}
