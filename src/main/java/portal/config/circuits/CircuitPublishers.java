/*
 * Static helpers that build publishers and tables of circuit, capacity and port-size data for a
 * connection, and count the ports of a row. Each row has two ends, described by the two
 * connectable/range column pairs in connectablePairs, and most helpers loop over both. Some
 * publishers are cached under static keys, either on the root context or in the connection's
 * shared store. Statically held BundleBuilder instances serve getBundleInfo, getTypedSizes and
 * getCircuitsPublisher.
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.publishers.ColumnKey;
import portal.publishers.CombinedPublisher;
import portal.publishers.Combiners;
import portal.publishers.ComputedPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.DerivedTable;
import portal.publishers.Property;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowTable;
import portal.publishers.Selection;
import portal.publishers.SimpleProperty;
import portal.publishers.Table;
import portal.publishers.TableFactory;
import portal.publishers.TableView;
import portal.publishers.ValuePublisher;

import unnamed.Amount;
import unnamed.CacheKey;
import unnamed.Capabilities;
import unnamed.Connection;
import unnamed.Integers;
import unnamed.KeyFactory;
import unnamed.SizeMapper;
import unnamed.SynchChannels;
import unnamed.SynchSources;
import unnamed.Utils;
import unnamed.ValueMode;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;
import portal.config.circuits.Direction;
import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

public final class CircuitPublishers {
	static {
		ObjectDefinition[] definitions = {ObjectDefinitions.CIRCUIT_DEFINITION, ObjectDefinitions.MODULE_DEFINITION};
	}
	/**
	 * Entries 0 and 1 are the two ends of a circuit row; getPairAt, indexOfCircuit and
	 * getPortCount all assume exactly two.
	 */
	public final static ConnectablePair[] connectablePairs = new ConnectablePair[] {new ConnectablePair(new SimpleProperty("connectable1", true), new SimpleProperty("range1", true)), new ConnectablePair(new SimpleProperty("connectable2", true), new SimpleProperty("range2", true))};
	public final static Property nameProperty = new SimpleProperty("bname", true);
	public final static Property typeProperty = CircuitColumns.TYPE;
	public final static Property noneProperty = new SimpleProperty(false);
	public final static Property validProperty = new SimpleProperty("valid", false);
	private final static CacheKey rangeKey = new CacheKey();
	public final static SimpleProperty capacityProperty = new SimpleProperty("Capacity", false);
	private final static CacheKey sizeKey = new CacheKey();
	/**
	 * Built once with CircuitPortCount and sizeKey, and shared by getBundleInfo and getTypedSizes.
	 */
	private static final BundleBuilder circuitInfo = new BundleBuilder(new CircuitPortCount(), sizeKey);
	private final static CacheKey contextKey = new CacheKey();
	public final static boolean sameCircuitType(BundleConnectable c1, BundleConnectable c2) {
		// True only for two non-null, equal connectables whose sub-connectable is INBOARD.
		if (c1 == null | c2 == null) return false;
		else if (c1.equals(c2) && c1.getSubConnectable()==PortType.INBOARD) return true;
		else return false;
	}
	public final static Set collectDirections(Table table) {
		Set directions = new HashSet();
		for (int i=0; i<table.getRowCount(); i++) {
			for (ConnectablePair pair : connectablePairs) {
				// Every row must hold a BundleConnectable in both connectable columns, since its
				// direction is read without a null check; the set gathers the distinct directions
				// over both ends of all rows.
				BundleConnectable connectable = (BundleConnectable)table.get(i, pair.connectable);
				directions.add(connectable.getDirection());
			}
		}
		return directions;
	}
	public final static TableView getCircuitTable(Connection connection) {
		// Selections are made on the ROOT context of the given connection.
		Connection root = connection.forContext(ContextId.ROOT);
		Selection s = root.select(new ObjectDefinition[] {ObjectDefinitions.MODULE_CAPACITY, ObjectDefinitions.INPUT_SIZE, ObjectDefinitions.OUTPUT_SIZE, ObjectDefinitions.BIDIRECTIONAL_SIZE});
		// CircuitRowMapper maps the rows, and the capacity column is added on top of the mapped
		// table.
		DerivedTable table = new DerivedTable(TableFactory.create(s, new CircuitRowMapper()));
		table.addColumn(capacityProperty, ObjectDefinitions.MODULE_CAPACITY, ValueMode.DEFAULT);
		return table;
	}
	public final static Table getCircuits(Connection connection) {
		return CircuitPlanner.create(connection);
	}
	public final static Publisher getCircuitsFor(Connection connection, Capabilities caps) {
		Table s = CircuitPlanner.create(connection);
		// A new planner table is made on each call, and the publisher also takes it as its input.
		return new ComputedPublisher(new CapabilityFilter(s, caps), s);
	}
	/**
	 * Adds the range values of every shared connectable in the given row to the
	 * set kept for that connectable in the map.
	 */
	protected static void addSharedRanges(RowTable table, int row, Map map) {
		for (ConnectablePair pair : connectablePairs) {
			BundleConnectable connectable = (BundleConnectable)table.get(row, pair.connectable);
			ModuleRange range = (ModuleRange)table.get(row, pair.range);
			if (connectable.getSubConnectable().isShared()) {
				SortedSet ranges = (SortedSet)Utils.getOrPut(map, connectable, new TreeSet());
				ranges.addAll(range.getValues());
			}
		}
	}
	public final static Publisher getInputCircuits(Connection connection) {
		return getSizesFor(connection, ObjectDefinitions.INPUT_SIZE);
	}
	public final static Publisher getOutputCircuits(Connection connection) {
		return getSizesFor(connection, ObjectDefinitions.OUTPUT_SIZE);
	}
	public final static Publisher getBidirectionalCircuits(Connection connection) {
		Direction direction = Direction.BIDIRECTIONAL;
		Table circuits = getCircuits(connection);
		// Narrows the circuits to bidirectional ones, then FILTER-combines them with the
		// bidirectional port sizes.
		Publisher module = new ComputedPublisher(new CircuitDirectionFilter(circuits, direction), circuits);
		Publisher sizes = getSizesFor(connection, ObjectDefinitions.BIDIRECTIONAL_SIZE);
		return new CombinedPublisher(module, Combiners.FILTER, sizes);
	}
	private final static Publisher getSizesFor(Connection connection, ColumnKey property) {
		Publisher values = getPortSizes(connection);
		// Takes one size column out of the port-size publisher, passing Amount.ZERO to mapValue.
		return Utils.mapValue(property, values, Amount.ZERO);
	}
	public final static Publisher getSizesOfType(Connection connection, BundleConnectable connectable) {
		Direction direction = connectable.getDirection();
		// OUTPUT picks OUTPUT_SIZE and BIDIRECTIONAL picks BIDIRECTIONAL_SIZE; any other
		// direction, input included, picks INPUT_SIZE.
		ColumnKey dir = direction == Direction.OUTPUT ? ObjectDefinitions.OUTPUT_SIZE : direction == Direction.BIDIRECTIONAL ? ObjectDefinitions.BIDIRECTIONAL_SIZE : ObjectDefinitions.INPUT_SIZE;
		Publisher values = getPortSizes(connection);
		return Utils.mapValue(dir, values, Amount.ZERO);
	}
	public final static Publisher getPortSizes(Connection connection) {
		Publisher capacity = getCapacities(connection);
		TableView table = getCircuitTable(connection);
		// Computed from the capacities and the circuit table, and lists both as its inputs.
		Publisher circuits = new ComputedPublisher(new PortSizeComputation(capacity,table), table, capacity);
		// Stored in the connection's shared cache under the single static contextKey.
		return (Publisher)connection.shared().cache(circuits, contextKey);
	}
	public final static Publisher getBundleInfo(Connection connection) {
		return circuitInfo.build(connection);
	}
	public final static Publisher getCircuitCount(Connection connection) {
		return CircuitCountPublisher.create(connection);
	}
	public final static Publisher getCircuitWidths(Connection connection) {
		return CircuitWidthPublisher.create(connection);
	}
	public final static ValuePublisher getCapacities(Connection connection) {
		Connection root = connection.forContext(ContextId.ROOT);
		Publisher values = root.get(ObjectDefinitions.CIRCUIT_CAPACITY, ValueMode.DEFAULT);
		// Cached on the root connection under rangeKey, then cast to ValuePublisher.
		return (ValuePublisher)root.cache(values, rangeKey);
	}
	public final static Publisher getCircuitsByFlag(Connection connection, Boolean flag) {
		Table table = CircuitPlanner.create(connection);
		return new ComputedPublisher(new FlagFilter(table, flag), table);
	}
	public final static ValuePublisher getCircuitsOfType(CircuitType direction, Connection connection) {
		return CircuitPlanner.createCapacity(direction, connection);
	}
	public final static Integer indexOfCircuit(Row row, ContextId circuit) {
		for (int i=0; i<connectablePairs.length; i++) {
			ConnectablePair entry = connectablePairs[i];
			BundleConnectable info2 = (BundleConnectable)row.get(entry.connectable);
			// Context ids are compared by identity; the result is 0 or 1 for the first matching
			// end, or null if neither end matches.
			if (info2.getContextId()==circuit) return Integers.valueOf(i);
		}
		return null;
	}
	/**
	 * Returns the pair of the other column.
	 */
	public final static ConnectablePair getPairAt(int column) {
		// Picks the opposite end: column 0 gives pair 1 and column 1 gives pair 0, and column -1
		// also gives pair 0.
		int index = (column+1)%2;
		return connectablePairs[index];
	}
	public final static Publisher getTypedSizes(Connection connection, CircuitType direction) {
		Table circuits = getCircuits(connection);
		Publisher types = getCircuitsPublisher(connection);
		Publisher sizes = circuitInfo.build(connection);
		// circuits, types and sizes go both to the computation and into the publisher's input
		// list.
		return new ComputedPublisher(new TypedSizeComputation(circuits, direction, types, sizes), circuits, types, sizes);
	}
	private static int countSharedPorts(BundleConnectable cb1, BundleConnectable cb2) {
		// Equal ends add no shared ports; otherwise each shared end adds one, so the result is 0,
		// 1 or 2.
		if (cb1.equals(cb2)) return 0;
		int shared = 0;
		if (cb1.getSubConnectable().isShared()) shared++;
		if (cb2.getSubConnectable().isShared()) shared++;
		return shared;
	}
	public final static int getPortCount(int circuits, int row, RowTable table) {
		BundleConnectable cb1 = (BundleConnectable)table.get(row, CircuitPublishers.connectablePairs[0].connectable);
		BundleConnectable cb2 = (BundleConnectable)table.get(row, CircuitPublishers.connectablePairs[1].connectable);
		// Example: 3 circuits with one shared end give 3 * (2 + 1) = 9 ports, and a unidirectional
		// row gives 9 / 2 = 4 by integer division.
		int ports = circuits * (2+countSharedPorts(cb1, cb2));
		boolean unidirectional = ((Boolean)table.get(row, CircuitPlanner.uniKey)).booleanValue();
		if (unidirectional) return ports / 2;
		else return ports;
	}
	public final static int getScaledPortCount(BundleConnectable cb1, BundleConnectable cb2, int circuits) {
		// Same product as getPortCount, without the unidirectional halving.
		return circuits * (2+countSharedPorts(cb1, cb2));
	}
	public final static Publisher getSynchChannelSizes(Connection connection) {
		// Merges the synch sources with the sizes mapped from the connection's synch channels.
		return new CombinedPublisher("createSynchChannelSizes", SynchSources.create(connection), SizeMapper.map(SynchChannels.forConnection(connection)), Combiners.MERGE);
	}
	public final static Map groupByCircuit(TableView table) {
		Map map = new HashMap();
		for (int i=0; i<table.getRowCount(); i++) {
			for (ConnectablePair mapping : connectablePairs) {
				BundleConnectable cb = (BundleConnectable)table.get(i, mapping.connectable);
				ModuleRange range = (ModuleRange)table.get(i, mapping.range);
				// Unlike addSharedRanges, every end is grouped, shared or not; ranges from several
				// rows merge into one sorted set per connectable.
				SortedSet connected = (SortedSet)Utils.getOrPut(map, cb, new TreeSet());
				connected.addAll(range.getValues());
			}
		}
		return map;
	}

	/**
	 * A factory for the keys under which built publishers are cached.
	 */
	private static final KeyFactory cacheKeyFactory = new KeyFactory();

	/**
	 * Provides a data object loader for single connectables.
	 */
	private static final BundleBuilder publisherCache =
			new BundleBuilder(new EmptyValueResolver(), cacheKeyFactory);

	/**
	 * Creates a publisher of the circuits for the specified connection.
	 *
	 * @param connection the connection from which the publisher is obtained.
	 * @return a publisher for the specified connection
	 */
	public static Publisher getCircuitsPublisher(Connection connection)
	{
		final Publisher bundlePublisher = publisherCache.build(connection);
		// The list operation runs first and the selection operation second, and each derives from
		// the publisher before it.
		final DerivedPublisher bundleChain =
				new DerivedPublisher(new CircuitListOperation(bundlePublisher), bundlePublisher);
		return new DerivedPublisher(new CircuitSelectionOperation(bundleChain), bundleChain);
	}
}
