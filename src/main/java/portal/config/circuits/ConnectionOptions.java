/*
 * Holds, for one port type, a map from connection type to connection size. The derived forms (sum,
 * subtract, zero, div, setPortCount, filterTypes) each build a fresh ConnectionOptions from pairs
 * and leave this one unchanged. Static lookups scan a list of options for the first whose port
 * type matches and which supports one of the requested types. On the static side, two
 * terminal-type factory maps are filled once by the static initializer and handed to the scalar
 * strategy publishers. createStrategyKey walks a slot's structure to build the strategy key for a
 * connection.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeSet;

import portal.publishers.ComputedPublisher;
import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;
import portal.publishers.StrategyPublisher;

import unnamed.BridgedTerminals;
import unnamed.Connection;
import unnamed.DppStrategy;
import unnamed.FixedTerminals;
import unnamed.Ints;
import unnamed.LimitedMaxTerminals;
import unnamed.LimitedTerminals;
import unnamed.MapUtil;
import unnamed.ModuleBoundTerminals;
import unnamed.Pair;
import unnamed.ScaledMaxTerminals;
import unnamed.ScaledTerminals;
import unnamed.SlotLayout;
import unnamed.SlotStructure;
import unnamed.StandardTerminals;
import unnamed.TerminalCatalog;
import unnamed.TerminalInfo;
import unnamed.ValueSupport;
import unnamed.ValueType;
import unnamed.VirtualTerminals;

import wmt.common.framework.ModuleMode;
import wmt.common.framework.Slot;
import wmt.common.framework.TerminalType;
import wmt.common.framework.Unit;

/**
 * These values define the various sizes that a module supports.
 */
public final class ConnectionOptions implements ValueType {
    /**
     * Factories keyed by TerminalType for the ordinary scalar strategy; createStrateyScalar and
     * getFactories(false) read it, and only the static initializer writes it.
     */
    private static Map _teminalTypeFactoryMap = new HashMap();
    /**
     * Same keys for the largest form; here scaled and limited types map to different factories
     * than in the ordinary map.
     */
    private static Map _teminalTypeMaxFactoryMap = new HashMap();
    /**
     * ConnectionType to ConnectionSize. supportsAny, sum and the CircuitMode checks test whether a
     * key is present, not whether its value is non-null.
     */
    final Map _options = new HashMap();
    final PortType _name;

    public ConnectionOptions() {
        this(PortType.DEFAULT);
    }

    public ConnectionOptions(PortType portType, Pair... pairs) {
        _name = portType;
        for(int index = 0, length = pairs.length; index < length; ++index) {
            Pair pair = pairs[index];
            // Every pair is stored, even one with a null size, and a repeated type keeps the last
            // pair's size.
            _options.put(pair._x, pair._y);
        }
    }

    public ConnectionOptions(PortType portType, List pairs) {
        _name = portType;

        for(Iterator iterator = pairs.iterator(); iterator.hasNext(); ) {
            Pair pair;
            // Unlike the array constructor, pairs with a null size are skipped, so such a type is
            // absent; setPortCount and div build their results through this constructor.
            if((pair = (Pair)iterator.next())._y != null) {
                _options.put(pair._x, pair._y);
            }
        }

    }

    /**
     * @param types
     *            Intersection of elements is stored
     */
    public ConnectionOptions(ConnectionOptions source, ConnectionType... types) {
        _name = source._name;
        for(int index = 0, length = types.length; index < length; ++index) {
            ConnectionType type;
            // Types missing from the source are skipped rather than stored with a null size; the
            // port type is copied from the source.
            if(source._options.containsKey(type = types[index])) {
                _options.put(type, source._options.get(type));
            }
        }
    }

    public final boolean isUnknown() {
        // An empty map counts as unknown, as from the no-argument constructor or from filtering to
        // types none of which are present.
        return _options.isEmpty();
    }

    public final boolean supportsAny(ConnectionType... types) {
        // Stops at the first listed type that has a key; with no types given it returns false.
        for(int index = 0, length = types.length; index < length; ++index) {
            ConnectionType type;
            if(_options.containsKey(type = types[index])) {
                return true;
            }
        }

        return false;
    }

    public final ConnectionSize getSize(ConnectionType type) {
        return(ConnectionSize)_options.get(type);
    }

    public final ConnectionSize getSizeForTypes(ConnectionType... types) {
        // Argument order sets priority: with ethernet and tdm both present, asking for (ethernet,
        // tdm) returns the ethernet size. Returns null when no listed type has a size.
        for(int index = 0, length = types.length; index < length; ++index) {
            ConnectionType type;
            ConnectionSize size;
            if((size = (ConnectionSize)_options.get(type = types[index])) != null) {
                return size;
            }
        }

        return null;
    }

    public final PortType getName() {
        return _name;
    }

    public final boolean equals(Object other) {
        return ValueSupport.areEqual(this, other);
    }

    public final int hashCode() {
        return ValueSupport.hashOf(this);
    }

    public static Publisher createStrateyMaxScalar(Connection connection) {
        TerminalCatalog catalog = TerminalCatalog.of(connection);
        SlotLayout layout = SlotLayout.of(connection);
        return new StrategyPublisher(new ScalarStrategy(connection, catalog, layout, new FactoryMapContext(_teminalTypeMaxFactoryMap, true)));
    }

    /**
     * Only the context and the final flag differ from createDppMax.
     */
    public static Publisher createDppPorts(Connection connection) {
        TerminalCatalog catalog = TerminalCatalog.of(connection);
        SlotLayout layout = SlotLayout.of(connection);
        return new StrategyPublisher(new DppStrategy(connection, catalog, layout, new DppPortsContext(), false));
    }

    public static Publisher createDppMax(Connection connection) {
        TerminalCatalog catalog = TerminalCatalog.of(connection);
        SlotLayout layout = SlotLayout.of(connection);
        return new StrategyPublisher(new DppStrategy(connection, catalog, layout, new DppMaxContext(), true));
    }

    /** The factories of the scalar strategy, or of its largest form. */
    static Map getFactories(boolean max) {
        return max ? _teminalTypeMaxFactoryMap : _teminalTypeFactoryMap;
    }

    private static void registerTypeFactory(TerminalFactory factory, TerminalType... terminalTypes) {
        // Each map gets its own wrapper instance around the same factory.
        registerTypeFactory(_teminalTypeFactoryMap, new TerminalFactoryWrapper(factory), terminalTypes);
        registerTypeFactory(_teminalTypeMaxFactoryMap, new TerminalFactoryWrapper(factory), terminalTypes);
    }

    private static void registerTypeFactory(Map factoryMap, TerminalFactory factory, TerminalType... terminalTypes) {
        // Registering a terminal type again replaces its earlier factory in that map.
        for(int index = 0, length = terminalTypes.length; index < length; ++index) {
            factoryMap.put(terminalTypes[index], factory);
        }

    }

    public static Publisher createStrateyScalar(Connection connection) {
        TerminalCatalog catalog = TerminalCatalog.of(connection);
        SlotLayout layout = SlotLayout.of(connection);
        return new StrategyPublisher(new ScalarStrategy(connection, catalog, layout, new FactoryMapContext(_teminalTypeFactoryMap, false)));
    }

    /** Builds the strategy key for the connection's slot, recursing into composite slots. */
    static StrategyKey createStrategyKey(Connection connection, TerminalCatalog catalog, SlotLayout layout, StrategyContext context) {
        // The connection is first rebound to its own slot, and that slot picks the branch; the
        // composite branch rebinds again for each sub-slot.
        Slot slot = (connection = connection.at(connection.getLocation().getSlot())).getLocation().getSlot();
        Map factoryMap = context.getFactoryMap();
        SlotStructure structure = layout.structureOf(slot);
        TerminalFactory factory;
        // A leaf gets an empty key when its terminal state is excluded, when it is unsupported,
        // when its type is NONE, or when the context's factory map has no factory for that type;
        // otherwise that factory builds the strategy.
        if(slot.isLeaf()) {
            TerminalInfo info;
            TerminalType terminalType = (info = catalog.infoOf(slot)).getTerminalType();
            return info.getState().isExcluded()?makeEmpty(connection, context):(!info.isSupported() || terminalType == TerminalType.NONE || (factory = (TerminalFactory)factoryMap.get(terminalType)) == null?makeEmpty(connection, context):new StrategyKey(factory.create(connection), connection.getLocation().getSlot(), terminalType, context));
        } else if(structure.isComposite()) {
            StrategyKey first = createStrategyKey(connection.at(structure.getFirst()), catalog, layout, context);
            StrategyKey second = createStrategyKey(connection.at(structure.getSecond()), catalog, layout, context);
            return new StrategyKey(new CompositeStrategy(connection, structure.getCombiner(), first.strategy, second.strategy, context), connection.getLocation().getSlot(), null, first, second, context);
        } else if(slot == Slot.BRIDGE) {
            factory = (TerminalFactory)factoryMap.get(TerminalType.BRIDGED);
            return new StrategyKey(factory.create(connection), Slot.BRIDGE_PEER, TerminalType.BRIDGED, context);
        } else {
            return makeEmpty(connection, context);
        }
    }

    private static StrategyKey makeEmpty(Connection connection, StrategyContext context) {
        // The empty strategy comes from the context, so each context decides what an empty
        // strategy is; the key's terminal type is NONE.
        return new StrategyKey(context.createEmpty(), connection.getLocation().getSlot(), TerminalType.NONE, context);
    }

    public final int getPortCount(ConnectionType... types) {
        // The first listed type with a size wins; returns 0 when none of the types is present.
        for(int index = 0, length = types.length; index < length; ++index) {
            ConnectionType type;
            ConnectionSize size;
            if((size = (ConnectionSize)_options.get(type = types[index])) != null) {
                return size.getPortCount();
            }
        }

        return 0;
    }

    public final int getLimitedPortCount(ConnectionType... types) {
        // Same search as getPortCount, but returns the limited port count; 0 when no type matches.
        for(int index = 0, length = types.length; index < length; ++index) {
            ConnectionType type;
            ConnectionSize size;
            if((size = (ConnectionSize)_options.get(type = types[index])) != null) {
                return size.getPortLimitedCount();
            }
        }

        return 0;
    }

    public final ConnectionOptions sum(ConnectionOptions other) {
        // Example: this holds {tdm: A, ethernet: B} and other holds {ethernet: C, aux: D}; the
        // loop adds ethernet as B.sum(C), then aux: D and tdm: A are added unchanged. The result
        // always has the DEFAULT port type.
        ArrayList pairs = new ArrayList();
        Iterator iterator = _options.keySet().iterator();

        ConnectionType type;
        ConnectionSize otherSize;
        while(iterator.hasNext()) {
            if(other._options.containsKey(type = (ConnectionType)iterator.next())) {
                otherSize = (ConnectionSize)other._options.get(type);
                pairs.add(Pair.create(type, ((ConnectionSize)_options.get(type)).sum(otherSize)));
            }
        }

        addExclusive(other._options, _options, pairs);
        addExclusive(_options, other._options, pairs);
        return new ConnectionOptions(PortType.DEFAULT, (Pair[])pairs.toArray(new Pair[0]));
    }

    private static void addExclusive(Map source, Map excluded, List pairs) {
        // Copies each entry of source whose type is absent from excluded, keeping the source's
        // size as it is.
        Iterator iterator = source.keySet().iterator();

        ConnectionType type;
        while(iterator.hasNext()) {
            if(!excluded.containsKey(type = (ConnectionType)iterator.next())) {
                pairs.add(Pair.create(type, source.get(type)));
            }
        }

    }

    /**
     * Subtracts the used port count of each connection type, not going below zero.
     */
    public final ConnectionOptions subtract(PortType portType, Map usedPorts) {
        ArrayList pairs = new ArrayList();
        Iterator iterator = _options.keySet().iterator();

        while(iterator.hasNext()) {
            ConnectionType type;
            ConnectionSize size = (ConnectionSize)_options.get(type = (ConnectionType)iterator.next());
            // A type missing from usedPorts counts as zero used. Example: 8 ports with 3 used
            // leaves 5, and 8 with 10 used leaves 0. Types that appear only in usedPorts are
            // ignored.
            int used = ((Integer)MapUtil.getOrDefault(usedPorts, type, Ints.valueOf(0))).intValue();
            pairs.add(Pair.create(type, size.setPorts(Math.max(0, size.getPortCount() - used))));
        }

        return new ConnectionOptions(portType, (Pair[])pairs.toArray(new Pair[0]));
    }

    public final ConnectionOptions zero(PortType portType) {
        // Keeps every type, with zero ports, under the given port type.
        ArrayList pairs = new ArrayList();
        Iterator iterator = _options.keySet().iterator();

        while(iterator.hasNext()) {
            ConnectionType type;
            pairs.add(Pair.create(type = (ConnectionType)iterator.next(), ((ConnectionSize)_options.get(type)).setPorts(0)));
        }

        return new ConnectionOptions(portType, (Pair[])pairs.toArray(new Pair[0]));
    }

    public static ConnectionOptions getFor(BundleConnectable connectable, List optionsList) {
        // The circuit type's key supplies the connection types, and the sub-connectable serves as
        // the port type to match.
        ConnectionType[] types = connectable.getCircuitType().getKey();
        return getFor(optionsList, connectable.getSubConnectable(), types);
    }

    public static ConnectionSize getSizeFor(BundleConnectable connectable, List optionsList, ConnectionType type) {
        return getSize(type, getFor(connectable, optionsList));
    }

    private static ConnectionSize getSize(ConnectionType type, ConnectionOptions options) {
        return options == null?null:options.getSize(type);
    }

    public static ConnectionSize getSizeFor(List optionsList, PortType portType, ConnectionType type) {
        // Finds options of this port type that support this one type, then reads that type's size;
        // null when nothing matches.
        return getSize(type, getFor(optionsList, portType, new ConnectionType[]{type}));
    }

    public static ConnectionOptions getFor(List optionsList, PortType portType, ConnectionType... types) {
        // A null list and a list with no match both give null; otherwise the first options in list
        // order whose name equals portType and which support any of the types.
        if(optionsList != null) {
            Iterator iterator = optionsList.iterator();

            ConnectionOptions options;
            do {
                if(!iterator.hasNext()) {
                    return null;
                }
            } while(!portType.equals((options = (ConnectionOptions)iterator.next()).getName()) || !options.supportsAny(types));

            return options;
        } else {
            return null;
        }
    }

    public final int getPortCount(BundleConnectable connectable) {
        return this.getPortCount(connectable.getCircuitType().getKey());
    }

    public final int getLimitedPortCount(BundleConnectable connectable) {
        return this.getLimitedPortCount(connectable.getCircuitType().getKey());
    }

    public final List getConnectionTypes() {
        // A fresh list, so changing it leaves this map alone; its order follows the HashMap.
        return new ArrayList(_options.keySet());
    }

    /**
     * @param types
     *            Intersection of elements is stored
     */
    public final ConnectionOptions filterTypes(ConnectionType[] types) {
        return new ConnectionOptions(this, types);
    }

    public final Unit getUnitForType(ConnectionType... types) {
        // Skips types whose size is missing or has no unit; when none gives a unit, the result is
        // Unit.DEFAULT rather than null.
        for(int index = 0, length = types.length; index < length; ++index) {
            ConnectionSize size;
            if((size = (ConnectionSize)_options.get(types[index])) != null && size.getUnit() != null) {
                return size.getUnit();
            }
        }

        return Unit.DEFAULT;
    }

    public final CircuitMode getSupportedTypes() {
        // Precedence is tdm with ethernet, then tdm, ethernet, aux, and finally none. Example:
        // {ethernet, aux} gives ethernet, because aux counts only when neither tdm nor ethernet is
        // present.
        return _options.containsKey(ConnectionType.tdm) && _options.containsKey(ConnectionType.ethernet)?CircuitMode.ethernetAndTdm:(_options.containsKey(ConnectionType.tdm)?CircuitMode.tdm:(_options.containsKey(ConnectionType.ethernet)?CircuitMode.ethernet:(_options.containsKey(ConnectionType.aux)?CircuitMode.aux:CircuitMode.none)));
    }

    public final CircuitMode getSupportedTypes(ModuleMode moduleMode) {
        // In auxiliary mode only the aux key matters; tdm or ethernet entries still give none when
        // aux is missing.
        if(moduleMode == ModuleMode.AUXILIARY) {
            return _options.containsKey(ConnectionType.aux)?CircuitMode.aux: CircuitMode.none;
        } else {
            return getSupportedTypes();
        }
    }

    public final String toString() {
        return new StringBuffer().append(_name).append(": ").append(_options).toString();
    }

    public final ConnectionOptions setPortCount(int portCount, ConnectionType[] types) {
        ArrayList pairs = new ArrayList();
        // A TreeSet without a comparator uses natural ordering, so the given types must be
        // Comparable. Selected types get portCount ports, the others keep their size, and the port
        // type is kept.
        TreeSet selected = new TreeSet(Arrays.asList(types));
        Iterator iterator = _options.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry;
            if(selected.contains((entry = (Entry)iterator.next()).getKey())) {
                pairs.add(Pair.create(entry.getKey(), ((ConnectionSize)entry.getValue()).setPorts(portCount)));
            } else {
                pairs.add(Pair.create(entry.getKey(), entry.getValue()));
            }
        }

        return new ConnectionOptions(this._name, pairs);
    }

    public final ConnectionOptions div(int divisor, ConnectionType... types) {
        ArrayList pairs = new ArrayList();
        // Integer division truncates: 7 ports divided by 2 gives 3. A divisor of 0 throws
        // ArithmeticException once a selected type is met; unselected types are copied unchanged.
        HashSet selected = new HashSet(Arrays.asList(types));
        Iterator iterator = _options.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry;
            ConnectionSize size = (ConnectionSize)(entry = (Entry)iterator.next()).getValue();
            if(selected.contains(entry.getKey())) {
                pairs.add(Pair.create(entry.getKey(), size.setPorts(size.getPortCount() / divisor)));
            } else {
                pairs.add(Pair.create(entry.getKey(), size));
            }
        }

        return new ConnectionOptions(this._name, pairs);
    }

    public final List splitByConnectableType() {
        // Groups are built in the order ethernet with tdm, then wayside, then aux, each through
        // the intersection constructor; any other type lands in no group.
        ArrayList split = new ArrayList();
        if(supportsAny(new ConnectionType[]{ConnectionType.ethernet, ConnectionType.tdm})) {
            split.add(new ConnectionOptions(this, new ConnectionType[]{ConnectionType.ethernet, ConnectionType.tdm}));
        }

        // Wayside
        if(supportsAny(new ConnectionType[] { ConnectionType.wayside }) && getSize(ConnectionType.wayside).getSizeBps() > 0L) {
            split.add(new ConnectionOptions(this, new ConnectionType[] { ConnectionType.wayside }));
        }

        ConnectionType[] singleTypes = new ConnectionType[]{ConnectionType.aux};
        int index = 0;

        for(int length = singleTypes.length; index < length; ++index) {
            ConnectionType type;
            if(supportsAny(new ConnectionType[]{type = singleTypes[index]})) {
                split.add(new ConnectionOptions(this, new ConnectionType[]{type}));
            }
        }

        return split;
    }

    public static Publisher createLimitToBackplaneSize(Connection connection, ConnectionOptions options) {
        // Wraps fixed options in a ConstantPublisher so they go through the same backplane limit
        // as a changing publisher.
        return createLimitToBackplaneSize(connection, new ConstantPublisher(options));
    }

    public static Publisher createLimitToBackplaneSize(Connection connection, Publisher sizes) {
        // BackplaneLimit combines the given sizes with the connection's port sizes from
        // CircuitPublishers; both publishers are also passed to the ComputedPublisher.
        Publisher portSizes = CircuitPublishers.getPortSizes(connection);
        return new ComputedPublisher(new BackplaneLimit(sizes, portSizes), portSizes, sizes);
    }

    static {
        // This block runs after the two map fields above are initialized. Standard, module-bound,
        // virtual and bridged types share one wrapped factory in both maps, fixed is put into each
        // map unwrapped, and scaled and limited use other factories in the largest-form map.
        registerTypeFactory(StandardTerminals.FACTORY, TerminalType.STANDARD, TerminalType.STANDARD_EXTENDED);
        registerTypeFactory(_teminalTypeFactoryMap, FixedTerminals.FACTORY, TerminalType.FIXED);
        registerTypeFactory(_teminalTypeMaxFactoryMap, FixedTerminals.FACTORY, TerminalType.FIXED);
        registerTypeFactory(ModuleBoundTerminals.FACTORY, TerminalType.MODULE_BOUND);
        registerTypeFactory(_teminalTypeFactoryMap, ScaledTerminals.FACTORY, TerminalType.SCALED, TerminalType.SCALED_EXTENDED);
        registerTypeFactory(_teminalTypeMaxFactoryMap, ScaledMaxTerminals.FACTORY, TerminalType.SCALED, TerminalType.SCALED_EXTENDED);
        registerTypeFactory(_teminalTypeFactoryMap, LimitedTerminals.FACTORY, TerminalType.LIMITED);
        registerTypeFactory(_teminalTypeMaxFactoryMap, LimitedMaxTerminals.FACTORY, TerminalType.LIMITED);
        registerTypeFactory(VirtualTerminals.FACTORY, TerminalType.VIRTUAL);
        registerTypeFactory(BridgedTerminals.FACTORY, TerminalType.BRIDGED);
    }

}
