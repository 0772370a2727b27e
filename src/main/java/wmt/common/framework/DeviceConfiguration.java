/*
 * Reads properties straight from the service's connection, while stage only queues key and value
 * pairs. commit writes the queued pairs in the order they were staged and then empties the queue.
 * Null services are left out of the dependency list.
 */
package wmt.common.framework;

import java.util.ArrayList;
import java.util.List;

import syviza.definition.ObjectDefinition;

/**
 * Settings of a device service. Changed values wait until commit writes them to the device.
 */
public abstract class DeviceConfiguration {
    private final DeviceService service;
    private final List dependencies = new ArrayList();
    private final List staged = new ArrayList();

    protected DeviceConfiguration(DeviceService service) {
        this.service = service;
    }

    protected final void addServiceDependencies(Object... services) {
        for(int i = 0; i < services.length; i++)
            if(services[i] != null)
                dependencies.add(services[i]);
    }

    public final Object read(ObjectDefinition key) {
        return service.getConnection().property(key).get();
    }

    public final void stage(ObjectDefinition key, Object value) {
        // Staging the same key twice keeps both entries. The later one is written last, so its
        // value wins.
        staged.add(new Object[] { key, value });
    }

    protected void commit() {
        for(int i = 0; i < staged.size(); i++) {
            Object change[] = (Object[]) staged.get(i);
            service.getConnection().property((ObjectDefinition) change[0]).set(change[1]);
        }
        // If a write throws, this line is not reached, so every entry stays staged, including
        // those already written.
        staged.clear();
    }
}
