package unnamed;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import portal.config.circuits.CircuitConfig;
import portal.publishers.Property;
import portal.publishers.RecordSet;
import portal.publishers.DiagnosticManager;
import portal.publishers.IndexedValue;
import portal.publishers.Publisher;
import portal.publishers.RowTable;
import portal.publishers.Subscription;
import portal.publishers.Table;
import portal.publishers.TablePublisher;
import portal.publishers.ValueHolder;
import portal.publishers.ValuePublisher;
import portal.publishers.WritableValue;

import wmt.common.framework.Key;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;
import syviza.definition.ProtocolKey;

/**
 * A session on the device, scoped to one key: the device itself or one of its components.
 */
public class Connection implements DeviceId, wmt.common.framework.DataSet, portal.publishers.PublisherContext {
    final DeviceStore device;
    final Key key;

    public Connection(DeviceStore device) {
        this(device, new Key(0));
    }

    Connection(DeviceStore device, Key key) {
        this.device = device;
        this.key = key;
    }

    private CircuitConfig config;

    /**
     * The session of a circuit's element (its A end), configured by the circuit.
     */
    public Connection(Connection element, CircuitConfig config) {
        this(element.device, element.key);
        this.config = config;
    }

    public final CircuitConfig getDescriptor() {
        return config;
    }

    public final Connection getAEnd() {
        return forKey(key);
    }

    public final Connection getZEnd() {
        return forKey(config.getFarEnd());
    }

    public final Property getPublisher(ObjectDefinition def) {
        return property(def);
    }

    /**
     * The records of this card over these fields: the device's rows at the hundred instances after
     * a hundred times its instance.
     */
    public final RecordSet records(ProtocolKey fields[]) {
        ObjectDefinition columns[] = new ObjectDefinition[fields.length];
        System.arraycopy(fields, 0, columns, 0, fields.length);
        return new RecordSet(this, key.getIndex() * 100, getTable(columns));
    }

    public Connection(Session session, DeviceInfo info) {
        this(info.connection.device, info.connection.key);
    }

    public Connection(PortalContext context, ComponentDescription component) {
        this(context.connection.device, component.getAddress());
    }

    public Connection(DeviceContext context, DeviceConfig config) {
        this(context.ref.connection.device, config.getAddress());
    }

    public final Key defaultKey() {
        return new Key(0);
    }

    public final Connection forKey(Key key) {
        return new Connection(device, key);
    }

    /**
     * Publishes the object's value at this connection's instance, and follows its changes; a value
     * set on it is written to the device.
     */
    public final ValuePublisher value(ObjectDefinition def) {
        return (ValuePublisher) property(def);
    }

    /** The device's rows over these columns, as a query of them. */
    public final portal.publishers.Query query(ObjectDefinition columns[]) {
        return new portal.publishers.Query(getTable(columns));
    }

    /** The object's value here, as the field of its row in the device's table of it. */
    public final portal.publishers.IndexedPublisher getReadable(ObjectDefinition def) {
        int instances[] = device.instances(def.getName()), row = 0;
        while(row < instances.length && instances[row] < key.getIndex())
            row++;
        return new portal.publishers.IndexedPublisher(getTable(new ObjectDefinition[] { def }), row < instances.length && instances[row] == key.getIndex() ? row : instances.length, def);
    }

    /** The object's value here; a value set on it is written to the device. */
    public final WritableValue getWritable(ObjectDefinition def) {
        return writableValue(def);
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
     * The object's value at this connection's instance, followed; a write reaches the device.
     */
    public final Property property(ObjectDefinition def) {
        return new DeviceProperty(this, def);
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
        return (Table) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type, RowTable.class, ValuePublisher.class }, new BeanTableHandler(device, type));
    }

    /**
     * The object's value here, following the device; a value set on it is written to the device.
     */
    public final WritableValue writableValue(ObjectDefinition def) {
        return new DeviceValue(this, def);
    }

    /**
     * The object's value here, kept up to date with the device.
     */
    public final ValueHolder pollValue(ObjectDefinition def, int period) {
        return new DeviceValue(this, def);
    }

    /**
     * The object's values on the device, instance by instance, kept up to date with the device.
     */
    public final IndexedValue pollTable(ObjectDefinition def, int period) {
        TablePublisher table = getTable(new ObjectDefinition[] { def });
        IndexedValue values = new IndexedValue();
        ChangeHandler reader = () -> {
            List list = new ArrayList();
            for(int i = 0; i < table.getRowCount(); i++)
                list.add(table.get(i, def));
            values.setValue(list);
        };
        table.addListener(reader);
        reader.run();
        return values;
    }

    /** Publishers cached by device, scope and key. */
    private static final java.util.Map caches = new java.util.WeakHashMap();

    /**
     * The publisher cached here under the key, after caching the given one if there was none.
     */
    public final Object cache(Publisher publisher, CacheKey cacheKey) {
        synchronized(caches) {
            java.util.Map cache = (java.util.Map) Utils.getOrPut(caches, device, new java.util.HashMap());
            List cacheId = java.util.Arrays.asList(new Object[] { key, cacheKey });
            java.lang.ref.Reference held = (java.lang.ref.Reference) cache.get(cacheId);
            Object cached = held == null ? null : held.get();
            if(cached == null)
                cache.put(cacheId, new java.lang.ref.WeakReference(cached = publisher));
            return cached;
        }
    }

    /** The session whose cache the whole device shares. */
    public final Connection shared() {
        return forKey(defaultKey());
    }

    public final Connection getParent() {
        return shared();
    }

    /** CIRCUITS for a circuit module, or for a device that has one. */
    public final wmt.common.framework.ConnectionKind getKind() {
        boolean circuits = key.getIndex() == 0 ? !ModuleInfo.all(this).isEmpty() : getModule().isPresent();
        return circuits ? wmt.common.framework.ConnectionKind.CIRCUITS : wmt.common.framework.ConnectionKind.DEVICE;
    }

    /** The session on a module of the device; the root context is the device itself. */
    /** The session on what the device holds of this kind: the device itself. */
    public final Connection forKind(wmt.common.framework.ConnectionKind kind) {
        return this;
    }

    public final Connection forContext(wmt.common.framework.ContextId context) {
        return forKey(new Key(context.getNumber()));
    }

    public final Connection at(wmt.common.framework.Slot slot) {
        return forKey(new Key(slot.getNumber()));
    }

    public final wmt.common.framework.Location getLocation() {
        return new wmt.common.framework.Location(wmt.common.framework.Slot.of(key.getIndex()));
    }

    public final ConnectionContext getContext() {
        return new ConnectionContext(this);
    }

    /** The module of the device that this session is on. */
    public final ModuleInfo getModule() {
        return new ModuleInfo(this, key.getIndex());
    }

    /** The device's rows over these objects. */
    public final portal.publishers.Selection select(ObjectDefinition columns[]) {
        return new portal.publishers.Selection(getTable(columns));
    }

    /** The object's value here in the given mode, as ValueMode reads it. */
    public final Publisher get(ObjectDefinition def, ValueMode mode) {
        return mode.read(value(def));
    }

    /**
     * Follows the device's rows over these objects.
     */
    public final Subscription subscribe(ObjectDefinition columns[]) {
        return new DeviceSubscription(device, columns);
    }

    /** Subscribes for the session: the session itself. */
    public final Connection getSubscriber() {
        return this;
    }

    /** Follows the device's rows over these objects; the device reports each change at once. */
    public final Subscription subscribe(int period, ObjectDefinition columns[]) {
        return subscribe(columns);
    }

    /** The object here: it follows the device, and a write reaches it. */
    public final portal.publishers.PublisherTarget getDefinition(ObjectDefinition def) {
        return new DeviceProperty(this, def);
    }

    public final wmt.common.framework.Framework getFramework() {
        return wmt.common.framework.Framework.getInstance();
    }

    /** The status object's value here. */
    public final ValuePublisher getStatus(ObjectDefinition def) {
        return value(def);
    }


    /** The session that settings made here override; the session itself. */
    public final Connection getOverride() {
        return this;
    }

    public final Connection getSession() {
        return this;
    }

    public final Connection scoped() {
        return this;
    }

    /** The device's rows over these objects, read again as the device changes. */
    public final portal.publishers.PolledTable loadPolledTable(Publisher sink, ObjectDefinition columns[]) {
        return new portal.publishers.PolledTable(getTable(columns));
    }

    public final TablePublisher selectTable(Publisher sink, ObjectDefinition columns[]) {
        return getTable(columns);
    }

    public final TablePublisher selectRows(Publisher sink, ObjectDefinition columns[]) {
        return getTable(columns);
    }

    /** Follows the device's rows over these objects. */
    public final TablePublisher subscribe(Publisher sink, syviza.definition.AttributeKey keys[]) {
        ObjectDefinition columns[] = new ObjectDefinition[keys.length];
        System.arraycopy(keys, 0, columns, 0, keys.length);
        return getTable(columns);
    }

    /** The object's value here; a write reaches the device. */
    public final ValuePublisher source(ObjectDefinition def) {
        return (ValuePublisher) property(def);
    }

    /** The typed table of this class. */
    public final Table get(Class type) {
        return loadBeanTable(type, null);
    }

    /**
     * The device's rows over these columns, as getTable gives them.
     */
    public final TablePublisher getPublishedTable(Publisher sink, ObjectDefinition columns[]) {
        return getTable(columns);
    }

    /** Whether the session is on a live device; the stand-in is one unless wmt.offline is set. */
    public final boolean isOnline() {
        return !Boolean.getBoolean("wmt.offline");
    }

    /** Whether tables leave out the ports that are not in use: the setting wmt.filterUnused. */
    public final boolean isFilterUnused() {
        return Boolean.getBoolean("wmt.filterUnused");
    }

    /** The connection that owns this one's network: itself. */
    public final Connection getOwner() {
        return this;
    }

    /** The node of the network that this connection is scoped to. */
    public final wmt.common.framework.FrameworkNode getRootNode() {
        return new wmt.common.framework.FrameworkNode(key);
    }

    public final wmt.common.framework.FrameworkNode getNetwork() {
        return getRootNode();
    }

    /** The connection scoped to a node of the network. */
    public final Connection getDevice(wmt.common.framework.NetworkNode node) {
        return forKey(node.key);
    }

    public final Connection getNodeModel(wmt.common.framework.NetworkNode node) {
        return getDevice(node);
    }

    /** The object's value here, as a read gives it. */
    public final Object getAttribute(ObjectDefinition def) {
        return DeviceColumn.decode(def, device.get(def.getName(), key.getIndex()));
    }

    /** The attribute's value here, as a read gives it. */
    public final Object get(Object attribute) {
        return getAttribute((ObjectDefinition) attribute);
    }

    /** True when the device restricts this session to what it must show. */
    public final boolean isRestricted() {
        return Boolean.TRUE.equals(device.get(Definitions.RESTRICTED.getName(), key.getIndex()));
    }

    /** The program's settings, which screens keep their choices in. */
    public final java.util.prefs.Preferences getSettings() {
        return wmt.common.app.Application.getPreferences();
    }

    public final ValuePublisher getValue(ObjectDefinition def) {
        return value(def);
    }

    /** The object's value here; a write reaches the device. */
    public final ValuePublisher getString(ObjectDefinition def) {
        return source(def);
    }

    public final ValuePublisher getParameter(ObjectDefinition def) {
        return source(def);
    }

    /** The values of these parameters here; writes reach the device. */
    public final Property[] getParameters(syviza.definition.Parameter params[]) {
        Property found[] = new Property[params.length];
        for(int i = 0; i < params.length; i++)
            found[i] = property((ObjectDefinition) params[i]);
        return found;
    }

    /** The session on the device itself. */
    public final Connection getDevice() {
        return shared();
    }

    /** The device's rows over these objects. */
    public final TablePublisher createPublisher(ObjectDefinition first, ObjectDefinition second) {
        return getTable(new ObjectDefinition[] { first, second });
    }

    /**
     * Asks the device for the object at an instance: a diagnostic manager gives its state there.
     */
    public final Object query(ObjectDefinition def, IndexKey index, int timeout) {
        return new DiagnosticManager(java.util.Collections.singletonMap(def.getDescription(), DeviceColumn.decode(def, device.get(def.getName(), index.index))));
    }

    /** Runs the connection's updates on the event thread. */
    public final java.util.concurrent.Executor getExecutor() {
        return javax.swing.SwingUtilities::invokeLater;
    }

    /** The device's rows of these two objects, by instance. */
    public final portal.publishers.FieldSetPublisher subscribe(ObjectDefinition first, ObjectDefinition second) {
        return new portal.publishers.FieldSetPublisher(getTable(new ObjectDefinition[] { first, second }));
    }

    /** A request of the object at the instance that the parameters give. */
    public final Object request(ObjectDefinition def, Parameters parameters, int timeout) {
        return new portal.publishers.RequestPublisher(forKey(new Key(parameters.index())).value(def));
    }

    /** A request of the object that is sent again each period. */
    public final portal.publishers.RequestPublisher buildRequest(ObjectDefinition def, int period) {
        return new portal.publishers.RequestPublisher(value(def), period);
    }

    /** The sessions of a group: the device's components for the device, else this one alone. */
    public final Connection[] members() {
        if(key.getIndex() != 0)
            return new Connection[] { this };
        int found[] = device.instances(syviza.definition.ObjectDefinitions.DESCRIPTION.getName());
        List members = new ArrayList();
        for(int i = 0; i < found.length; i++)
            if(found[i] != 0)
                members.add(forKey(new Key(found[i])));
        return (Connection[]) members.toArray(new Connection[0]);
    }

    /** The rows of these objects that belong here (as records gives them), in a list. */
    public final portal.publishers.ListPublisher instances(ObjectDefinition columns[]) {
        return new portal.publishers.DerivedList(records(columns));
    }

    /** The object's value here as the device codes it. */
    public final ValuePublisher alternateValue(ObjectDefinition def) {
        return new portal.publishers.DerivedPublisher((portal.publishers.ValueFunction) in -> DeviceColumn.encode(in[0].getValue()), value(def));
    }

    /** The session on the device itself. */
    public Connection getRoot() {
        return shared();
    }

    /** The kind of what the session is scoped to, as the device reports it. */
    public final Object getType() {
        return getAttribute(syviza.definition.ObjectDefinitions.MODULE_DEFINITION);
    }

    /** The session scoped to the part that the key names. */
    public final DeviceId child(wmt.common.framework.ItemKey key) {
        return forKey((Key) key);
    }

    public final String toString() {
        return "Connection " + key;
    }
}
