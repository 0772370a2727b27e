/*
 * Holds one CircuitTable per shared connection, builds circuit rows from their ends, derives the
 * ranges each connectable uses, and maps modules to connectables. create caches the table and
 * attaches a CircuitSync to module changes. createCapacity reads that same cached table.
 */
package portal.config.circuits;

import portal.publishers.RowBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.publishers.DerivedPublisher;
import portal.publishers.Property;
import portal.publishers.Publisher;
import portal.publishers.SimpleProperty;
import portal.publishers.TableRow;
import portal.publishers.ValueFunction;
import unnamed.CacheKey;
import unnamed.Connection;
import unnamed.ModuleInfo;
import unnamed.ModuleResolver;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ModuleMode;
import wmt.common.framework.Unit;
import wmt.common.framework.ValidationResults;

/**
 * The circuit table of the device, its columns and its rows. The device has one table, which a
 * CircuitSync keeps in step with the modules that are added and removed.
 */
final class CircuitPlanner {
    static final SimpleProperty uniKey = new SimpleProperty("uni", true);
    static final SimpleProperty typeKey = new SimpleProperty("mode", false);
    static final Property valueKey = CircuitPublishers.nameProperty;
    static final ConnectablePair portSlots[] = CircuitPublishers.connectablePairs;
    static final ConnectablePair portMappings[] = CircuitPublishers.connectablePairs;
    /**
     * Cache key under which the shared connection keeps its single CircuitTable.
     */
    private static final CacheKey TABLE = new CacheKey();

    private CircuitPlanner() {}

    static CircuitTable create(Connection connection) {
        Connection root = connection.shared();
        // The first call creates, caches and syncs the table; later calls return the cached one,
        // so the CircuitSync is attached once per shared connection.
        CircuitTable table = (CircuitTable) root.cache(null, TABLE);
        if(table == null) {
            root.cache(table = new CircuitTable(root), TABLE);
            ModuleResolver modules = new ModuleResolver(root);
            modules.addModuleListener(new CircuitSync(table, CircuitResolver.wrapPublisher(root), modules));
        }
        return table;
    }

    /**
     * Builds a Preset holding both ends with their ranges, the names, spec, validity, one-way flag
     * and the mode derived from the ends.
     */
    static portal.publishers.Preset createCircuit(BundleConnectable first, ModuleRange firstRange, BundleConnectable second, ModuleRange secondRange,
                                  CircuitNames names, CircuitSpec spec, ValidationResults validity, boolean unidirectional) {
        Map row = new HashMap();
        row.put(portSlots[0].connectableKey, first);
        row.put(portSlots[0].rangeKey, firstRange);
        row.put(portSlots[1].connectableKey, second);
        row.put(portSlots[1].rangeKey, secondRange);
        row.put(valueKey, names);
        row.put(CircuitPublishers.typeProperty, spec);
        row.put(CircuitPublishers.validProperty, validity);
        row.put(uniKey, Boolean.valueOf(unidirectional));
        row.put(typeKey, modeOf(first, second));
        return new portal.publishers.Preset(row);
    }

    static ModuleMode modeOf(BundleConnectable first, BundleConnectable second) {
        // AUXILIARY when either end's circuit type key contains aux, otherwise NORMAL.
        boolean aux = Arrays.asList(first.getCircuitType().getKey()).contains(ConnectionType.aux)
            || Arrays.asList(second.getCircuitType().getKey()).contains(ConnectionType.aux);
        return aux ? ModuleMode.AUXILIARY : ModuleMode.NORMAL;
    }

    static DerivedPublisher createCapacity(CircuitType type, Connection connection) {
        // Maps each connectable of the given type to the sorted set of ranges that its circuit
        // ends use. For example, two rows using 1–4 and 5–8 on one port give that port's key {1–4,
        // 5–8}.
        return new DerivedPublisher((ValueFunction) inputs -> {
            CircuitTable table = (CircuitTable) inputs[0];
            Map used = new HashMap();
            for(int row = 0; row < table.getRowCount(); row++) {
                for(int end = 0; end < portSlots.length; end++) {
                    BundleConnectable c = (BundleConnectable) table.get(row, portSlots[end].connectableKey);
                    if(c.getCircuitType() == type)
                        ((SortedSet) unnamed.Utils.getOrPut(used, new ConnectableKey(c), new TreeSet())).add(table.get(row, portSlots[end].rangeKey));
                }
            }
            return used;
        }, create(connection));
    }

    static BundleConnectable connectableOf(ModuleInfo module, CircuitType type, PortType port) {
        // A missing module or one of another type yields DEFAULT when its instance is 0, and a
        // plain BundleConnectable.of otherwise.
        if(!module.isPresent() || module.getCircuitType() != type)
            return module.getInstance() == 0 ? BundleConnectable.DEFAULT : BundleConnectable.of(module.getContextId(), type, port);
        List key = Arrays.asList(type.getKey());
        // The mode comes from the type key: tdm with ethernet gives ethernetAndTdm, then tdm,
        // ethernet and aux alone, else none; only aux uses Unit.AUX.
        CircuitMode mode = key.contains(ConnectionType.tdm) ? key.contains(ConnectionType.ethernet) ? CircuitMode.ethernetAndTdm : CircuitMode.tdm
            : key.contains(ConnectionType.ethernet) ? CircuitMode.ethernet : key.contains(ConnectionType.aux) ? CircuitMode.aux : CircuitMode.none;
        return new BundleConnectable(type, module.getContextId(), port, module.getBundleType(), mode, 0, mode == CircuitMode.aux ? Unit.AUX : Unit.DEFAULT);
    }

    static BundleConnectable connectableOf(ModuleInfo module, PortType port) {
        // An absent module passes UNSUPPORTED, and then takes the absent-module branch above.
        return connectableOf(module, module.isPresent() ? module.getCircuitType() : CircuitType.UNSUPPORTED, port);
    }

    /** Ports on the shared bus take the extra ports of multicast circuits. */
    static boolean allowsExtraPorts(RowBinder row) {
        // Expects the row's PORT cell to hold a CircuitPort.
        return ((CircuitPort) row.get(CircuitRows.PORT)).getConnectable().getCircuitType() == CircuitType.SHARED;
    }
}
