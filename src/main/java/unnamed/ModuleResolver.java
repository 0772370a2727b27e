/*
 * Registers with the device at construction and rebuilds its module map on each MODULE_DEFINITION
 * change; the published value is the list of present instance numbers, and listeners hear of
 * modules that appeared or vanished since the previous map.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import portal.publishers.ValueHolder;
import wmt.common.framework.ContextId;

import syviza.definition.ObjectDefinitions;

/** Looks up the device's modules, and tells its module listeners when one is added or removed. */
public final class ModuleResolver extends ValueHolder implements PropertyChangeListener {
    private final Connection connection;
    private final List listeners = new ArrayList();
    private Map modules = new TreeMap();

    public ModuleResolver(Connection connection) {
        this.connection = connection;
        connection.device.addPropertyChangeListener(this);
        // The first refresh runs before any listener can be added, so it only fills the map and
        // the value; a listener added later is not told of modules already there.
        refresh();
    }

    public final ModuleInfo lookup(ContextId module) {
        // Builds a fresh ModuleInfo from the device on each call instead of using the map, so any
        // instance number works, present or not.
        return new ModuleInfo(connection, module.getNumber());
    }

    public final synchronized void addModuleListener(ModuleChangeListener listener) {
        listeners.add(listener);
    }

    public final void propertyChange(PropertyChangeEvent evt) {
        if(ObjectDefinitions.MODULE_DEFINITION.getName().equals(evt.getPropertyName()))
            refresh();
    }

    private void refresh() {
        Map now = new TreeMap();
        for(Iterator i = ModuleInfo.all(connection).iterator(); i.hasNext();) {
            ModuleInfo m = (ModuleInfo) i.next();
            now.put(Integer.valueOf(m.getInstance()), new Object[] { m.getContextId(), m.getOwner() });
        }
        Map before = modules;
        modules = now;
        // TreeMap keys come in ascending order, so the published list is sorted.
        setValue(new ArrayList(now.keySet()));
        Object toTell[];
        synchronized(this) {
            // Copied under the same lock as addModuleListener, then told outside it.
            toTell = listeners.toArray();
        }
        for(int l = 0; l < toTell.length; l++) {
            ModuleChangeListener listener = (ModuleChangeListener) toTell[l];
            // Example: the previous map holds instances 1 and 2 and the new one 2 and 3; each
            // listener gets moduleAdded for 3 and moduleRemoved for 1, and nothing for 2 even if
            // its definition changed.
            for(Iterator i = now.keySet().iterator(); i.hasNext();) {
                Object m[] = (Object[]) now.get(i.next());
                if(!before.containsKey(Integer.valueOf(((ContextId) m[0]).getNumber())))
                    listener.moduleAdded((ContextId) m[0], (ContextId) m[0], (ContextId) m[1], ContextId.NONE);
            }
            for(Iterator i = before.keySet().iterator(); i.hasNext();) {
                Object key = i.next();
                Object m[] = (Object[]) before.get(key);
                if(!now.containsKey(key))
                    listener.moduleRemoved(ContextId.NONE, (ContextId) m[0], (ContextId) m[1]);
            }
        }
    }
}
