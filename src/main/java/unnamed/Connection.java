package unnamed;

import java.lang.reflect.Proxy;

import portal.publishers.Publisher;
import portal.publishers.Table;
import portal.publishers.TablePublisher;
import portal.publishers.ValueHolder;
import portal.publishers.ValuePublisher;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;

/**
 * A session on the device, scoped to one key: the device itself or one of its components.
 */
public final class Connection {
    final DeviceStore device;
    final Key key;

    public Connection(DeviceStore device) {
        this(device, new Key(0));
    }

    private Connection(DeviceStore device, Key key) {
        this.device = device;
        this.key = key;
    }

    public final Key defaultKey() {
        return new Key(0);
    }

    public final Connection forKey(Key key) {
        return new Connection(device, key);
    }

    /**
     * Publishes the object's value at this connection's instance, and follows its changes.
     */
    public final ValuePublisher value(ObjectDefinition def) {
        return follow(def, false);
    }

    /**
     * A holder of the object's value here, or, with keys set, of the keys of its instances, kept up to
     * date with the device.
     */
    final ValuePublisher follow(ObjectDefinition def, boolean keys) {
        ValueHolder holder = new ValueHolder();
        DeviceObjectListener listener = new DeviceObjectListener(this, def, holder, keys);
        listener.refresh();
        device.addPropertyChangeListener(listener);
        return holder;
    }

    /**
     * A table of the device's rows over these columns, kept up to date with the device; its writes
     * reach the device.
     */
    public final TablePublisher getTable(ObjectDefinition columns[]) {
        return new DeviceTable(device, columns);
    }

    /**
     * The device's rows over these columns, as getTable gives them.
     */
    public final TablePublisher loadTable(Publisher sink, ObjectDefinition columns[]) {
        return getTable(columns);
    }

    /**
     * A typed table over the device's rows. Each accessor annotated with a column reads and
     * writes that column; the others give the rows' instances.
     */
    public final Table loadBeanTable(Class type, Publisher sink) {
        return (Table) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new BeanTableHandler(device, type));
    }
}
