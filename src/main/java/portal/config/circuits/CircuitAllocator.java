/*
 * Builds and writes back the channel allocation of one connectable, the value of the circuit
 * source, over the circuit table, where each table row links two connectables and each end holds a
 * ModuleRange of channel numbers from 1 up to that end's capacity. computeAllocations turns the
 * table rows that touch the circuit into display rows and sorts them. It fills the channels
 * between them with free entries, and every row carries size limits, excluded values, bus-cost
 * messages and license checks. allocate takes such a list back after editing: it resizes or
 * reconnects existing circuits, appends table rows for newly connected entries, removes rows whose
 * far end was cleared or found no room, and rebuilds the list the same way. Both paths track taken
 * ranges per connectable in a map of sorted sets and count the bus budget in doubled units. The
 * freeSizes map filled while free entries are built is later read by allocate to skip free entries
 * the user left unchanged.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import portal.publishers.BasicRowKey;
import portal.publishers.ConstantSource;
import portal.publishers.Dependency;
import portal.publishers.DerivedSource;
import portal.publishers.EditableTable;
import portal.publishers.ProviderTable;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.RowKey;
import portal.publishers.RowProvider;
import portal.publishers.RowTable;
import portal.publishers.SourceUtil;
import portal.publishers.Table;
import portal.publishers.ValueSource;

import unnamed.BackPlane;
import unnamed.Bools;
import unnamed.Connection;
import unnamed.ConnectionContext;
import unnamed.EditBatch;
import unnamed.Ints;
import unnamed.LockedRangeSource;
import unnamed.MapUtil;
import unnamed.Message;
import unnamed.MulticastSupport;
import unnamed.NumericValue;
import unnamed.Pair;
import unnamed.RouteCostCalculator;

import wmt.common.framework.CircuitType;
import wmt.common.framework.Severity;
import wmt.common.framework.ValidationResults;
import wmt.common.framework.ValidityMask;

/**
 * A RowProvider whose rows come from computeAllocations, so every row it builds carries the ten
 * keys returned by getKeys.
 */
public final class CircuitAllocator
implements RowProvider {
    public static final RowKey RANGE_KEY;
    public static final RowKey ALLOCATION_KEY;
    public static final RowKey SIZE_TYPE_KEY;
    public static final RowKey CONNECTION_KEY;
    private static RowKey DISPLAY_KEY;
    public static final RowKey OTHER_RANGE_KEY;
    public static final RowKey CHANNEL_INDEX_KEY;
    public static final RowKey VALID_KEY;
    public static final RowKey DIRECTION_KEY;
    static final RowKey SOURCE_KEY;
    public static final RowKey MESSAGES_KEY;
    /**
     * The circuit table, which is read by both paths and changed by allocate, which adds, sets and
     * removes its rows.
     */
    private final CircuitTable table;
    private final ValueSource circuit;
    /**
     * Maps the first channel of each free entry built by makeEntry to that entry's size. It is
     * cleared before every rebuild, and assignConnected reads it before the clear in allocate to
     * tell untouched free entries from resized ones.
     */
    private SortedMap freeSizes;
    /**
     * Map from connectable to its Integer capacity, the highest channel number it offers; a
     * connectable missing from it gets capacity 0 from capacityFor.
     */
    private final ValueSource capacities;
    /**
     * NumericValue that is doubled to start the bus budget and that caps the capacity of SHARED
     * connectables in capacityFor.
     */
    private final ValueSource busSize;
    private final ValueSource environment;
    private final ValueSource displayMap;
    private final ValueSource priorityLists;
    /**
     * Boolean value: it makes free entries start with NONE_DPP names and is passed on when the
     * connection port is built.
     */
    private final ValueSource allowMulticast;
    /**
     * Map from ConnectableKey to a Long bandwidth limit, which fits reads only for SHARED
     * connectables; a missing or negative limit never fails.
     */
    private final ValueSource limits;
    private final ValueSource lockedRanges;
    /**
     * Map from ConnectableKey to a set of channel values that connectable must not use; the set is
     * merged into the exclusions of the rows built for it.
     */
    private final ValueSource cannotUse;

    /**
     * Lists exactly the keys that buildEntry puts into each row, in a new array on every call.
     */
    public final RowKey[] getKeys() {
        return new RowKey[]{CHANNEL_INDEX_KEY, DISPLAY_KEY, RANGE_KEY, SIZE_TYPE_KEY, CONNECTION_KEY, SOURCE_KEY, OTHER_RANGE_KEY, VALID_KEY, DIRECTION_KEY, MESSAGES_KEY};
    }

    /**
     * Works in two passes over the table: the first records every taken range and charges the bus,
     * and the second builds one display row per circuit of this connectable using the complete
     * picture from the first.
     */
    public final List computeAllocations() {
        List rows = new ArrayList();
        // The budget is counted doubled so that port counts subtract in the same units; the free
        // entries later get it halved. Example: busSize 16 starts at 32, same-type rows costing 10
        // leave 22, and free entries are capped at 11.
        int busBudget = this.getBusSize() << 1;
        HashMap usedRanges = new HashMap();
        if (this.circuit != null) {
            for (int row = 0; row < this.table.getRowCount(); ++row) {
                // Both ends of every row are registered before any row is built, so that
                // findFreeRange and collectValues see all taken ranges. Only the end-0 size is
                // charged, and only when end 0 has this circuit's type.
                int size = this.registerRange(usedRanges, row, 0);
                if (((BundleConnectable) this.table.get(row, CircuitPublishers.connectablePairs[0].connectableKey)).getCircuitType() == ((BundleConnectable) this.circuit.getValue()).getCircuitType()) {
                    busBudget -= CircuitPublishers.getPortCount(size, row, this.table);
                }
                this.registerRange(usedRanges, row, 1);
            }
            Set seenDirected = new HashSet();
            for (int row = 0; row < this.table.getRowCount(); ++row) {
                // Gives which end of the row holds this circuit; rows that do not touch it are
                // skipped. When both ends are this circuit, end 0 is reported.
                int end = this.indexOf(row);
                if (end < 0) continue;
                // The far end is the other of the two ends: end 0 gives 1 and end 1 gives 0.
                int otherEnd = (end + 1) % 2;
                ModuleRange range = (ModuleRange) this.table.get(row, CircuitPublishers.connectablePairs[end].rangeKey);
                BundleConnectable other = (BundleConnectable) this.table.get(row, CircuitPublishers.connectablePairs[otherEnd].connectableKey);
                ModuleRange otherRange = (ModuleRange) this.table.get(row, CircuitPublishers.connectablePairs[otherEnd].rangeKey);
                // findFreeRange needs a set of ranges for the connectable; that set exists here
                // because the first loop registered both ends of every row.
                ModuleRange freeRange = this.findFreeRange(usedRanges, (BundleConnectable) this.circuit.getValue(), range);
                ModuleRange otherFreeRange = this.findFreeRange(usedRanges, other, otherRange);
                int freeSize = Math.min(freeRange.getSize(), otherFreeRange.getSize());
                // The row's own scaled port count is added back before halving, since the first
                // loop already charged this row against the budget; the result is also capped by
                // the smaller free span of the two ends. Example: budget 22, scaled count 6 and
                // free size 20 give min(28/2, 20) = 14.
                int maxSize = Math.min((busBudget + CircuitPublishers.getScaledPortCount(other, (BundleConnectable) this.circuit.getValue(), range.getSize())) / 2, freeSize);
                ValidityMask validity = new ValidationResults();
                // Copies the mask into a new ValidationResults, so the display row does not hold
                // the table's own mask object.
                validity.copyFrom((ValidityMask) this.table.get(row, CircuitPublishers.validProperty));
                CircuitNames names = (CircuitNames) this.table.get(row, CircuitPublishers.nameProperty);
                // When the free span found around the row does not cover the row's own range, the
                // sized range falls back to that range.
                if (!freeRange.contains(range)) {
                    freeRange = range;
                }
                // Exclusions cover every channel this connectable already uses, this row's own
                // range included, plus its cannotUse set; the far end gets the same treatment with
                // its own ranges.
                Set excludedHere = CircuitAllocator.collectValues(usedRanges, (BundleConnectable) this.circuit.getValue(), (Map) this.cannotUse.getValue());
                Set excludedThere = CircuitAllocator.collectValues(usedRanges, other, (Map) this.cannotUse.getValue());
                Map priorities = (Map) this.priorityLists.getValue();
                Direction direction = CircuitAllocator.directionOf(row, end, this.table);
                if (CircuitAllocator.isDirected(direction)) {
                    // a directed circuit appears in two rows; list it only once
                    if (seenDirected.contains(range)) continue;
                    seenDirected.add(range);
                }
                // The channel index is the table row number, and allocate later uses it to find
                // the row. The far range gets itself as its sized range, and the far connectable's
                // capacity and priority list.
                rows.add(this.buildEntry(Ints.box(row), (CircuitSpec) this.table.get(row, CircuitPublishers.typeProperty),
                        new CircuitRange(range, freeRange, maxSize, excludedHere, this.getCapacity((BundleConnectable) this.circuit.getValue()).intValue(), this.getPrioritySizes()),
                        other, direction,
                        new CircuitRange(otherRange, otherRange, maxSize, excludedThere, this.getCapacity(other).intValue(), (List) priorities.get(other)),
                        names, validity, false, usedRanges));
            }
            // fillGapsFrom walks these rows as consecutive channel spans, so they must be ordered
            // first.
            Collections.sort(rows, new RowComparator(this));
        }
        // makeEntry repopulates freeSizes while the gaps are filled, so earlier spans must go first.
        this.freeSizes.clear();
        // Free entries get half the remaining doubled budget and exclude every channel this
        // connectable already uses.
        return this.fillGapsFrom(busBudget / 2, rows, this.valuesFor(usedRanges), usedRanges);
    }

    private int getBusSize() {
        return ((NumericValue) this.busSize.getValue()).intValue();
    }

    /**
     * Creates the connectable's TreeSet on first use. A range that compares equal to one already
     * there is kept only once, and the returned size is counted either way.
     */
    private int registerRange(Map usedRanges, int row, int end) {
        BundleConnectable connectable = (BundleConnectable) this.table.get(row, CircuitPublishers.connectablePairs[end].connectableKey);
        SortedSet ranges = (SortedSet) usedRanges.get(connectable);
        if (ranges == null) {
            ranges = new TreeSet();
            usedRanges.put(connectable, ranges);
        }
        ModuleRange range = (ModuleRange) this.table.get(row, CircuitPublishers.connectablePairs[end].rangeKey);
        ranges.add(range);
        return range.getSize();
    }

    /**
     * Interleaves free entries with the sorted rows. Example: rows at 3..4 and 8..10 with capacity
     * 12 give free 1..2, row 3..4, free 5..7, row 8..10, then free 11..12 when the circuit is not
     * SHARED.
     */
    private List fillGapsFrom(int busBudget, List rows, Set excluded, Map usedRanges) {
        ArrayList result = new ArrayList();
        int last = 0;
        int capacity = this.getCapacity((BundleConnectable) this.circuit.getValue());
        for (Row row : (List<Row>) rows) {
            // A free entry is added only when at least one channel lies between the previous row
            // and this one. After 1..4, a row starting at 5 adds none, while one starting at 8
            // adds 5..7.
            if (last + 1 < ((CircuitRange) row.get(RANGE_KEY)).getMin()) {
                result.add(this.makeEmptyEntry(busBudget, capacity, last + 1, ((CircuitRange) row.get(RANGE_KEY)).getMin() - 1, false, excluded, usedRanges));
            }
            last = ((CircuitRange) row.get(RANGE_KEY)).getMax();
            result.add(row);
        }
        // A trailing free entry up to capacity is added only when the circuit is not on the shared
        // bus, whose room the bus budget gives.
        if (((BundleConnectable) this.circuit.getValue()).getCircuitType() != CircuitType.SHARED && last < capacity) {
            result.add(this.makeEmptyEntry(busBudget, capacity, last + 1, capacity, true, excluded, usedRanges));
        }
        return result;
    }

    /**
     * Builds a free entry whose sized range is the same as its span.
     */
    private Row makeEmptyEntry(int busBudget, int capacity, int min, int max, boolean last, Set excluded, Map usedRanges) {
        return this.makeEntry(busBudget, capacity, min, max, min, max, last, excluded, usedRanges);
    }

    /**
     * Every entry built here has a null channel, which assignConnected reads as not yet in the
     * table, a DEFAULT far end, a bidirectional direction and no far range. Its size limit is the
     * bus budget passed in, and its span is recorded in freeSizes.
     */
    private Row makeEntry(int busBudget, int capacity, int min, int max, int sizedMin, int sizedMax, boolean last, Set excluded, Map usedRanges) {
        ModuleRange range = new ModuleRange(min, max);
        this.freeSizes.put(Ints.box(range.getMin()), Ints.box(range.getSize()));
        // Free entries start with NONE_DPP names when multicast is allowed; buildEntry still
        // lowers them to NONE if the port cannot connect.
        CircuitNames names = ((Boolean) this.allowMulticast.getValue()).booleanValue() ? CircuitNames.NONE_DPP : CircuitNames.NONE;
        return this.buildEntry(null, ((BundleConnectable) this.circuit.getValue()).createCircuit((BackPlane) this.environment.getValue()), new CircuitRange(range, new ModuleRange(sizedMin, sizedMax), busBudget, excluded, capacity, this.getPrioritySizes()), BundleConnectable.DEFAULT, Direction.BIDIRECTIONAL, CircuitRange.NONE, names, new ValidationResults(), last, usedRanges);
    }

    /**
     * A missing or false uni flag means bidirectional. Otherwise end 0 sends and end 1 receives,
     * so one directed table row gives OUTGOING at one end and INCOMING at the other.
     */
    public static Direction directionOf(int row, int end, Table table) {
        Boolean directed = (Boolean) table.get(row, CircuitPlanner.uniKey);
        if (directed == null || !directed.booleanValue()) {
            return Direction.BIDIRECTIONAL;
        }
        return end == 0 ? Direction.OUTGOING : Direction.INCOMING;
    }

    /**
     * Priority sizes of this circuit, looked up by the connectable itself; this is null when the
     * map has no entry for it.
     */
    private List getPrioritySizes() {
        return (List) ((Map) this.priorityLists.getValue()).get(this.circuit.getValue());
    }

    /**
     * Gathers every channel value taken by the connectable's used ranges and adds the values it
     * cannot use, found in the second map by ConnectableKey.
     */
    private static Set collectValues(Map usedRanges, BundleConnectable connectable, Map excludedByConnectable) {
        HashSet values = new HashSet();
        SortedSet ranges = (SortedSet) usedRanges.get(connectable);
        if (ranges != null) {
            for (ModuleRange range : (SortedSet<ModuleRange>) ranges) {
                values.addAll(range.getValues());
            }
        }
        values.addAll((Collection) MapUtil.getOrDefault(excludedByConnectable, new ConnectableKey(connectable), new HashSet()));
        return values;
    }

    /**
     * Returns the widest span around the range that is free of the connectable's other ranges.
     * Example: with used ranges 1..2, 5..6 and 9..10, range 5..6 and capacity 16, the result is
     * 3..8. With no neighbour on one side, the bound is 1 or the capacity.
     */
    private ModuleRange findFreeRange(Map usedRanges, BundleConnectable connectable, ModuleRange range) {
        SortedSet ranges = (SortedSet) usedRanges.get(connectable);
        SortedSet before = ranges.headSet(range);
        SortedSet after = ranges.tailSet(range);
        int min = 1;
        int max = this.getCapacity(connectable);
        if (!before.isEmpty()) {
            min = ((ModuleRange) before.last()).getMax() + 1;
        }
        // tailSet holds the range itself first when it is in the set, so the following neighbour
        // is the second element.
        if (after.size() > 1) {
            Iterator iterator = after.iterator();
            iterator.next();
            ModuleRange next = (ModuleRange) iterator.next();
            // Taking the larger value keeps the span from ending below the range when the
            // neighbour starts inside it.
            max = Math.max(range.getMax(), next.getMin() - 1);
        }
        return new ModuleRange(min, max);
    }

    private Integer getCapacity(BundleConnectable connectable) {
        return CircuitAllocator.capacityFor(connectable, (NumericValue) this.busSize.getValue(), (Map) this.capacities.getValue());
    }

    /**
     * A connectable missing from the map gets 0. A SHARED connectable is also limited by the bus
     * size; for example, capacity 64 on a bus of 32 gives 32.
     */
    public static Integer capacityFor(BundleConnectable connectable, NumericValue busSize, Map capacities) {
        Integer capacity = (Integer) capacities.get(connectable);
        if (capacity == null) {
            return Ints.box(0);
        }
        if (connectable.getCircuitType() == CircuitType.SHARED) {
            capacity = Ints.box(Math.min(busSize.intValue(), capacity.intValue()));
        }
        return capacity;
    }

    private int indexOf(int row) {
        return CircuitAllocator.indexOfCircuit((BundleConnectable) this.circuit.getValue(), row, this.table);
    }

    /**
     * Returns the first end of the row whose connectable equals the one given, or -1 when neither
     * does; callers use (end + 1) % 2 for the far end.
     */
    public static int indexOfCircuit(BundleConnectable connectable, int row, Table table) {
        for (int i = 0; i < CircuitPublishers.connectablePairs.length; ++i) {
            if (connectable.equals(table.get(row, CircuitPublishers.connectablePairs[i].connectableKey))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts together one display row. It chooses the port, the name kind and the far range shown,
     * works out the bus cost of the span, and adds info, warning or error messages for cost,
     * license and AUX plug-ins.
     */
    private Row buildEntry(Integer channel, CircuitSpec spec, CircuitRange range, BundleConnectable other, Direction direction, CircuitRange otherRange, CircuitNames names, ValidityMask validity, boolean last, Map usedRanges) {
        RowBuilder builder = new RowBuilder();
        assert spec != null;
        builder.put(SOURCE_KEY, spec);
        builder.put(DISPLAY_KEY, CircuitPort.makeDisplay((Map) this.displayMap.getValue(), (BundleConnectable) this.circuit.getValue()));
        builder.put(RANGE_KEY, range);
        // A pass-through circuit connected to itself shows no far range and is always named
        // PASSTHROUGH below.
        boolean selfPassThrough = other.equals(this.circuit.getValue()) && ((BundleConnectable) this.circuit.getValue()).getSubConnectable().isPassThrough();
        if (selfPassThrough) {
            builder.put(OTHER_RANGE_KEY, CircuitRange.NONE);
        } else {
            builder.put(OTHER_RANGE_KEY, otherRange);
        }
        // The port is offered as connectable only when the range allows a size above 0; directed
        // circuits always get NONE_MULTICAST instead.
        CircuitPort port = CircuitPort.makeDisplay((Map) this.displayMap.getValue(), other, (BundleConnectable) this.circuit.getValue(), range.getMaxSize() > 0, ((Boolean) this.allowMulticast.getValue()).booleanValue());
        if (CircuitAllocator.isDirected(direction)) {
            port = CircuitPort.NONE_MULTICAST;
        }
        builder.put(CONNECTION_KEY, port);
        builder.put(VALID_KEY, validity);
        builder.put(DIRECTION_KEY, direction);
        // A free entry loses its NONE_DPP name when its port cannot connect.
        if (names == CircuitNames.NONE_DPP && port.isNotConnectable()) {
            names = CircuitNames.NONE;
        }
        // PASSTHROUGH applies either to a self pass-through or to a non-last free span of a
        // pass-through circuit whose far end is DEFAULT. Otherwise directed circuits become
        // MULTICAST and the rest keep their names.
        if (!selfPassThrough && (last || !((BundleConnectable) this.circuit.getValue()).getSubConnectable().isPassThrough() || other != BundleConnectable.DEFAULT)) {
            if (CircuitAllocator.isDirected(direction)) {
                names = CircuitNames.MULTICAST;
            }
        } else {
            names = CircuitNames.PASSTHROUGH;
        }
        builder.put(SIZE_TYPE_KEY, names);
        builder.put(CHANNEL_INDEX_KEY, channel);
        int size = range.getRange().getSize();
        BundleConnectable own = (BundleConnectable) this.circuit.getValue();
        // Costs are doubled like the bus budget: a 4-channel span has a full cost of 8.
        int fullCost = size << 1;
        ArrayList messages = new ArrayList();
        boolean auxiliary = port.isTerminal() || own.getCircuitType() == CircuitType.AUX;
        int cost;
        // A connected, non-pass-through port costs its scaled port count against the far
        // connectable. An unconnected inner span of a pass-through circuit has its full cost set
        // to 0, so the doubled size counts as a differing cost and the message is shown.
        if (port.isConnected() && !port.isPassThrough()) {
            cost = CircuitPublishers.getScaledPortCount(own, port.getConnectable(), size);
        } else if (port.isNotConnected() && own.getSubConnectable().isPassThrough() && !last) {
            fullCost = 0;
            cost = size << 1;
        } else {
            cost = fullCost;
        }
        // The usage message appears only when the cost differs from the full doubled size or the
        // port passes through; the 2e6 divisor goes with the doubled cost units.
        if (cost != fullCost || port.isPassThrough()) {
            messages.add(new Message(java.text.MessageFormat.format("Uses {0} Mbps of the bus", new Object[] {Double.valueOf(spec.getConverter().convert(cost) / 2e6)}), Severity.INFO));
        }
        // Both ends are checked against their bandwidth limits. A failure is only a warning on an
        // unconnected, non-pass-through entry and an error otherwise.
        if (!this.fits((BundleConnectable) this.circuit.getValue(), range, usedRanges) || !this.fits(port.getConnectable(), otherRange, usedRanges)) {
            if (!port.isConnected() && !port.isPassThrough()) {
                messages.add(new Message("Circuits not Licensed", Severity.WARNING));
            } else {
                messages.add(new Message("Circuits not Licensed", Severity.ERROR));
            }
        }
        if (auxiliary) {
            messages.add(new Message("To edit change the function on the AUX plug-ins page", Severity.INFO));
        }
        builder.put(MESSAGES_KEY, messages);
        return new Row(builder);
    }

    /**
     * Anything that is not BIDIRECTIONAL, null included, counts as directed.
     */
    private static boolean isDirected(Direction direction) {
        if (!Direction.BIDIRECTIONAL.equals(direction)) return true;
        return false;
    }

    /**
     * Writes an edited list back into the table and returns the rebuilt list. Existing channels
     * are resolved first, then new connections are assigned, and table rows are removed only after
     * both steps, because both address table rows by the channel indices held in the rows.
     */
    public final List allocate(List rows) {
        List assigned = new ArrayList();
        TreeMap pendingFree = new TreeMap();
        SortedSet removedRows = new TreeSet(new RowIndexComparator(this));
        // Edited bidirectional channels are left out of this index so their ranges can be placed
        // again; everything else counts as taken.
        Map usedRanges = this.buildIndex(rows);
        // The names already in the table, which new rows must not repeat; assignConnected adds
        // each name it hands out.
        Set names = this.getNames();
        this.resolveSizes(assigned, removedRows, rows, usedRanges);
        this.assignConnected(assigned, pendingFree, rows, usedRanges, names);
        // Computed after both passes, so the channels just allocated to this circuit are excluded
        // from the free entries too.
        Set excluded = this.valuesFor(usedRanges);
        excluded.addAll((Set) MapUtil.getOrDefault((Map) this.cannotUse.getValue(), new ConnectableKey((BundleConnectable) this.circuit.getValue()), new HashSet()));
        for (Integer row : (SortedSet<Integer>) removedRows) {
            this.table.removeRow(row.intValue());
        }
        List result = new ArrayList();
        int last = 0;
        // Recomputed from the table as changed by the passes above, so it reflects resized and new
        // circuits.
        int busBudget = this.getAvailableBus();
        int capacity = this.getCapacity((BundleConnectable) this.circuit.getValue());
        Collections.sort(assigned, new RowComparator(this));
        // Cleared only after assignConnected has read it, since makeEntry refills it while the
        // free entries below are built.
        this.freeSizes.clear();
        for (Row row : (List<Row>) assigned) {
            CircuitRange range = (CircuitRange) row.get(RANGE_KEY);
            // Fills the channels before each assigned row, keeping any resized free blocks from
            // pendingFree as entries of their own.
            this.fillRanges(pendingFree, result, busBudget, capacity, last + 1, range.getMin() - 1, excluded, usedRanges);
            last = range.getMax();
            result.add(row);
        }
        // Unlike computeAllocations, this always adds a trailing fill up to capacity, whatever the
        // circuit type.
        this.fillRanges(pendingFree, result, busBudget, capacity, last + 1, this.getCapacity((BundleConnectable) this.circuit.getValue()).intValue(), excluded, usedRanges);
        return result;
    }

    private Set valuesFor(Map usedRanges) {
        HashSet values = new HashSet();
        SortedSet ranges = (SortedSet) usedRanges.get(this.circuit.getValue());
        if (ranges != null) {
            for (ModuleRange range : (SortedSet<ModuleRange>) ranges) {
                values.addAll(range.getValues());
            }
        }
        return values;
    }

    /**
     * Collects the name of every table row into a sorted set that assignConnected checks new
     * default names against.
     */
    private Set getNames() {
        TreeSet names = new TreeSet();
        for (int i = 0; i < this.table.getRowCount(); ++i) {
            names.add(((CircuitNames) this.table.get(i, CircuitPublishers.nameProperty)).getName());
        }
        return names;
    }

    /**
     * Repeats the charge in computeAllocations: doubled bus size minus the port count of each row
     * whose end 0 has this circuit's type, halved at the end.
     */
    private int getAvailableBus() {
        int busBudget = this.getBusSize() << 1;
        for (int i = 0; i < this.table.getRowCount(); ++i) {
            int size = ((ModuleRange) this.table.get(i, CircuitPublishers.connectablePairs[0].rangeKey)).getSize();
            if (((BundleConnectable) this.table.get(i, CircuitPublishers.connectablePairs[0].connectableKey)).getCircuitType() == ((BundleConnectable) this.circuit.getValue()).getCircuitType()) {
                busBudget -= CircuitPublishers.getPortCount(size, i, this.table);
            }
        }
        return busBudget / 2;
    }

    /**
     * Handles rows that have no table row yet. An unconnected row whose span matches a free entry
     * built earlier is skipped and rebuilt later, while a resized one is kept in pendingFree. A
     * connected row gets a range at the far end and a new table row, or reverts to an unconnected
     * port when no room is found.
     */
    private void assignConnected(Collection result, SortedMap pendingFree, List rows, Map usedRanges, Set names) {
        for (Row row : (List<Row>) rows) {
            Integer channel = (Integer) row.get(CHANNEL_INDEX_KEY);
            if (channel != null) continue;
            if (!((CircuitPort) row.get(CONNECTION_KEY)).isConnected()) {
                ModuleRange range = ((CircuitRange) row.get(RANGE_KEY)).getRange();
                // An entry left at its built min and size needs nothing; for example, a free 5..7
                // recorded as 5→3 and still 5..7 is skipped, while a 5..6 goes to pendingFree as
                // 5→2.
                Integer knownSize = (Integer) this.freeSizes.get(Ints.box(range.getMin()));
                if (knownSize != null && range.getSize() == knownSize.intValue()) continue;
                pendingFree.put(Ints.box(range.getMin()), Ints.box(range.getSize()));
                continue;
            }
            Row assigned;
            if (((CircuitPort) row.get(CONNECTION_KEY)).isConnected()) {
                BundleConnectable connectable = ((CircuitPort) row.get(CONNECTION_KEY)).getConnectable();
                Pair ranges = this.allocateRange((CircuitRange) row.get(RANGE_KEY), connectable, usedRanges);
                if (ranges != null) {
                    // a newly connected row gets a fresh table row with a unique default name
                    int newRow = this.table.getRowCount();
                    this.table.addRow();
                    int size = ((ModuleRange) ranges._x).getSize();
                    CircuitType busType = ((BundleConnectable) this.circuit.getValue()).getCircuitType();
                    // Tries suffixes 0, 1, 2 and so on until the default name for this circuit
                    // type is not yet used, then reserves it so later rows in this pass skip it.
                    int suffix = 0;
                    String defaultName = CircuitNames.getDefaultName(busType, 0);
                    while (names.contains(defaultName)) {
                        defaultName = CircuitNames.getDefaultName(busType, ++suffix);
                    }
                    names.add(defaultName);
                    this.table.set(newRow, CircuitPublishers.nameProperty, new CircuitNames(defaultName, size));
                    // The new row always puts this circuit at end 0 and the chosen connectable at
                    // end 1, and it is bidirectional.
                    this.table.set(newRow, CircuitPublishers.connectablePairs[0].connectableKey, this.circuit.getValue());
                    this.table.set(newRow, CircuitPublishers.connectablePairs[1].connectableKey, connectable);
                    this.table.set(newRow, CircuitPublishers.connectablePairs[0].rangeKey, ranges._x);
                    this.table.set(newRow, CircuitPublishers.connectablePairs[1].rangeKey, ranges._y);
                    this.table.set(newRow, CircuitPublishers.typeProperty, ConnectionBuilder.mergeChannels(connectable, (BundleConnectable) this.circuit.getValue(), (BackPlane) this.environment.getValue()));
                    this.table.set(newRow, CircuitPlanner.uniKey, Bools.box(false));
                    this.table.set(newRow, CircuitPublishers.validProperty, new ValidationResults());
                    // The channel index is the position of the appended row, which was the row
                    // count just before addRow.
                    Row withChannel = row.set(CHANNEL_INDEX_KEY, Ints.box(newRow));
                    // Marks the far range right away so later rows in this loop cannot be given
                    // the same channels.
                    CircuitAllocator.mark(usedRanges, connectable, (ModuleRange) ranges._y);
                    List priorities = (List) ((Map) this.priorityLists.getValue()).get(connectable);
                    assigned = withChannel.set(OTHER_RANGE_KEY, new CircuitRange((ModuleRange) ranges._y, (ModuleRange) ranges._y, ((ModuleRange) ranges._y).getSize(), null, 0, priorities));
                } else {
                    // No room at the far end, so the row stays in the list as unconnected.
                    assigned = row.set(CONNECTION_KEY, CircuitPort.makeNone(false));
                }
            } else {
                assigned = null;
            }
            if (assigned != null) {
                result.add(assigned);
            }
        }
    }

    /**
     * Handles rows that already have a table row. Directed rows are kept unchanged, and rows with
     * a DEFAULT far end are queued for removal. Rows with the same far end get their far range
     * resized to match, and rows whose far end changed are placed again in a second loop.
     */
    private void resolveSizes(Collection result, SortedSet removedRows, List rows, Map usedRanges) {
        ArrayList reconnected = new ArrayList();
        for (Row row : (List<Row>) rows) {
            Integer channel = (Integer) row.get(CHANNEL_INDEX_KEY);
            if (channel == null) continue;
            BundleConnectable connectable = ((CircuitPort) row.get(CONNECTION_KEY)).getConnectable();
            int index = channel;
            int end = this.indexOf(index);
            BundleConnectable current = (BundleConnectable) this.table.get(index, CircuitPublishers.connectablePairs[(end + 1) % 2].connectableKey);
            // Directed rows go into the result without any table change, and buildIndex kept their
            // ranges marked as taken.
            if (CircuitAllocator.isDirected((Direction) row.get(DIRECTION_KEY))) {
                result.add(row);
                continue;
            }
            if (connectable == BundleConnectable.DEFAULT) {
                removedRows.add(channel);
                continue;
            }
            if (current.equals(((CircuitPort) row.get(CONNECTION_KEY)).getConnectable())) {
                // same far end: only resize the far range to match
                ModuleRange range = ((CircuitRange) row.get(RANGE_KEY)).getSizedRange();
                ModuleRange otherRange = ((CircuitRange) row.get(OTHER_RANGE_KEY)).getSizedRange();
                // When the far end is this circuit itself, both ends use the same range.
                if (current.equals(this.circuit.getValue())) {
                    otherRange = range;
                }
                // A longer far range is cut down to the new size from its start. A shorter one
                // grows from its start and is slid down when it would pass the next taken range.
                // Example: size 4, far range 10..11 and ceiling 12 give 10..13, which is then
                // moved to 9..12.
                if (otherRange.getSize() > range.getSize()) {
                    otherRange = otherRange.fromMin(range.getSize());
                } else if (otherRange.getSize() < range.getSize()) {
                    int ceiling = this.findCeiling(usedRanges, connectable, otherRange);
                    otherRange = otherRange.fromMin(range.getSize());
                    if (otherRange.getMax() > ceiling) {
                        otherRange = new ModuleRange(ceiling - range.getSize() + 1, ceiling);
                    }
                }
                this.applyRange(result, row, channel, Pair.create(range, otherRange), usedRanges);
                continue;
            }
            reconnected.add(row);
        }
        // Runs after the first loop, so far ranges written there are already marked when gaps are
        // searched for moved connections.
        for (Row row : (List<Row>) reconnected) {
            Integer channel = (Integer) row.get(CHANNEL_INDEX_KEY);
            BundleConnectable connectable = ((CircuitPort) row.get(CONNECTION_KEY)).getConnectable();
            ModuleRange range = ((CircuitRange) row.get(RANGE_KEY)).getRange();
            // Asks for the row's current span with no exclusions, letting calculateRange shrink it
            // to the largest gap when it does not fit.
            Pair ranges = this.allocateRange(new CircuitRange(range, range, range.getSize(), null, 0, null), connectable, usedRanges);
            // No room on the far end: the channel falls back to unconnected, as with a NONE port.
            if (ranges == null) {
                removedRows.add(channel);
                continue;
            }
            this.applyRange(result, row, channel, ranges, usedRanges);
        }
    }

    /**
     * Returns the last channel free above the range's start at the given connectable: the channel
     * before the next taken range starting higher, or the raw capacity from the map when nothing
     * is taken above it.
     */
    private int findCeiling(Map usedRanges, BundleConnectable connectable, ModuleRange range) {
        SortedSet ranges = (SortedSet) usedRanges.get(connectable);
        int capacity = (Integer) ((Map) this.capacities.getValue()).get(connectable);
        if (ranges == null || ranges.isEmpty()) {
            return capacity;
        }
        Iterator iterator = ranges.tailSet(range).iterator();
        ModuleRange next = null;
        while (iterator.hasNext()) {
            next = (ModuleRange) iterator.next();
            // Ranges starting at or below the range's own start, including the range itself, are
            // not a ceiling.
            if (next.getMin() <= range.getMin()) continue;
            return next.getMin() - 1;
        }
        return capacity;
    }

    /**
     * Writes both ranges, the far connectable, the resized name and the uni flag into the
     * channel's table row, then marks the far range as taken.
     */
    private void applyRange(Collection result, Row row, Integer channel, Pair ranges, Map usedRanges) {
        int end = this.indexOf(channel.intValue());
        int sameEnd = this.indexOf(channel.intValue());
        ConnectablePair otherKeys = CircuitPublishers.connectablePairs[(sameEnd + 1) % 2];
        this.table.set(channel.intValue(), CircuitPublishers.connectablePairs[end].rangeKey, ranges._x);
        this.table.set(channel.intValue(), otherKeys.rangeKey, ranges._y);
        BundleConnectable connectable = ((CircuitPort) row.get(CONNECTION_KEY)).getConnectable();
        this.table.set(channel.intValue(), otherKeys.connectableKey, connectable);
        this.table.set(channel.intValue(), CircuitPublishers.nameProperty, ((CircuitNames) row.get(SIZE_TYPE_KEY)).makeSize(((ModuleRange) ranges._x).getSize()));
        // The uni flag stores whether the row's direction is anything other than BIDIRECTIONAL.
        this.table.set(channel.intValue(), CircuitPlanner.uniKey, Bools.box(!Direction.BIDIRECTIONAL.equals(row.get(DIRECTION_KEY))));
        CircuitAllocator.mark(usedRanges, connectable, (ModuleRange) ranges._y);
        result.add(row);
    }

    /**
     * Splits the gap from..to around resized free blocks. Example: from 5, to 12 and pending {7→3}
     * give 5..6, 7..9, then 10..12 marked last. Each piece's sized range is the whole gap.
     */
    private void fillRanges(SortedMap pendingFree, List result, int busBudget, int capacity, int from, int to, Set excluded, Map usedRanges) {
        int start = from;
        if (from <= to) {
            // Only pending blocks that start inside the gap are used; headMap(to + 1) keeps a
            // block that starts exactly at to.
            SortedMap inRange = pendingFree.headMap(Ints.box(to + 1)).tailMap(Ints.box(from));
            Iterator iterator = inRange.keySet().iterator();
            while (iterator.hasNext()) {
                int min = (Integer) iterator.next();
                int size = (Integer) inRange.get(Ints.box(min));
                if (from < min) {
                    result.add(this.makeEntry(busBudget, capacity, from, min - 1, start, to, false, excluded, usedRanges));
                }
                result.add(this.makeEntry(busBudget, capacity, min, min + size - 1, start, to, false, excluded, usedRanges));
                from = min + size;
            }
            if (from <= to) {
                // The remainder after the last block is marked last, whether or not it reaches
                // capacity.
                result.add(this.makeEntry(busBudget, capacity, from, to, start, to, true, excluded, usedRanges));
            }
        }
    }

    /**
     * Returns prefix plus " 1", " 2" and so on, whichever is first absent from names, and adds it
     * to them.
     */
    public static String uniqueName(String prefix, Set names) {
        int n = 1;
        String name = prefix + " " + 1;
        while (names.contains(name)) {
            ++n;
            name = prefix + " " + n;
        }
        names.add(name);
        return name;
    }

    /**
     * A zero or negative size allocates nothing. When the far end is this circuit, both ends get
     * the same range.
     */
    private Pair allocateRange(CircuitRange range, BundleConnectable connectable, Map usedRanges) {
        ModuleRange sizedRange = range.getSizedRange();
        int size = sizedRange.getSize();
        Pair ranges = size > 0 ? this.calculateRange(sizedRange, size, connectable, usedRanges) : null;
        if (ranges != null && connectable.equals(this.circuit.getValue())) {
            return Pair.create(ranges._x, ranges._x);
        }
        return ranges;
    }

    // first gap that fits, else the largest gap found (shrinking the request), else null
    private Pair calculateRange(ModuleRange sizedRange, int size, BundleConnectable connectable, Map usedRanges) {
        // Example: taken 1..4 and 7..8, capacity 10 and size 3 give gaps 0, 2 (5..6) and 2
        // (9..10). None fits, so the result is the request shrunk to 2 channels paired with 5..6.
        SortedSet used = (SortedSet) usedRanges.get(connectable);
        if (used == null) {
            used = new TreeSet();
        }
        int last = 0;
        ModuleRange largestGap = ModuleRange.NONE;
        for (ModuleRange taken : (SortedSet<ModuleRange>) used) {
            // Counts the channels strictly between the previous range's max and this range's min.
            int gap = taken.getMin() - last - 1;
            if (gap >= size) {
                return Pair.create(sizedRange, new ModuleRange(last + 1, last + size));
            }
            if (gap > largestGap.getSize()) {
                largestGap = new ModuleRange(last + 1, last + gap);
            }
            last = taken.getMax();
        }
        Integer capacity = this.getCapacity(connectable);
        int gap = capacity.intValue() - last;
        if (gap >= size) {
            return Pair.create(sizedRange, new ModuleRange(last + 1, last + size));
        }
        // The tail gap replaces the best gap only when it is strictly larger, so among equal gaps
        // the lowest one wins.
        if (gap > largestGap.getSize() && last < capacity.intValue()) {
            largestGap = new ModuleRange(last + 1, capacity.intValue());
        }
        return largestGap.isValid() ? Pair.create(sizedRange.fromMin(largestGap.getSize()), largestGap) : null;
    }

    /**
     * Marks both ends of every table row as taken, except the bidirectional rows that the edited
     * list refers to by channel.
     */
    private Map buildIndex(List rows) {
        HashMap usedRanges = new HashMap();
        HashSet channels = new HashSet();
        for (Row row : (List<Row>) rows) {
            Integer channel = (Integer) row.get(CHANNEL_INDEX_KEY);
            if (channel == null) continue;
            channels.add(channel);
        }
        for (int i = 0; i < this.table.getRowCount(); ++i) {
            if (channels.contains(Ints.box(i)) && !((Boolean) this.table.get(i, CircuitPlanner.uniKey)).booleanValue()) continue;
            ConnectablePair[] pairs = CircuitPublishers.connectablePairs;
            int length = pairs.length;
            for (int j = 0; j < length; ++j) {
                ConnectablePair keys = pairs[j];
                CircuitAllocator.mark(usedRanges, (BundleConnectable) this.table.get(i, keys.connectableKey), (ModuleRange) this.table.get(i, keys.rangeKey));
            }
        }
        return usedRanges;
    }

    /**
     * Adds the range to the connectable's sorted set, creating the set on first use.
     */
    private static void mark(Map usedRanges, BundleConnectable connectable, ModuleRange range) {
        SortedSet ranges = (SortedSet) usedRanges.get(connectable);
        if (ranges == null) {
            ranges = new TreeSet();
            usedRanges.put(connectable, ranges);
        }
        ranges.add(range);
    }

    /**
     * Arguments bind by position to the main constructor: bundle info becomes capacities,
     * buildKeyed becomes busSize, getCapacities becomes environment, PortOperandSource becomes
     * priorityLists, and the display map, RouteCostCalculator, LockedRangeSource and
     * CannotUseSource fill the last four.
     */
    private CircuitAllocator(Connection connection, ValueSource circuit, ValueSource allowMulticast) {
        this((CircuitTable) CircuitPublishers.getCircuits(connection), circuit, allowMulticast, (ValueSource) CircuitPublishers.getBundleInfo(connection), CircuitAllocator.buildKeyed(connection, circuit), CircuitPublishers.getCapacities(connection), PortOperandSource.create(connection), (ValueSource) CircuitPort.createDisplayMap(connection), RouteCostCalculator.create(new ConnectionContext(connection)), LockedRangeSource.create(connection), CannotUseSource.create(connection));
    }

    /**
     * Derives a value from the circuit and the input, output and bidirectional circuit sources,
     * all of which are listed as dependencies so it is recomputed when any of them changes.
     */
    public static ValueSource buildKeyed(Connection connection, ValueSource circuit) {
        ValueSource inputs = (ValueSource) CircuitPublishers.getInputCircuits(connection);
        ValueSource outputs = (ValueSource) CircuitPublishers.getOutputCircuits(connection);
        ValueSource bidirectional = (ValueSource) CircuitPublishers.getBidirectionalCircuits(connection);
        return new DerivedSource(new BusSizeFunction(circuit, inputs, bidirectional, outputs), inputs, outputs, bidirectional, circuit);
    }

    /**
     * Reports the table and every value source as dependencies, so a change in any of them marks
     * the built rows as stale.
     */
    public final Dependency[] getFields() {
        return new Dependency[]{this.table, this.capacities, this.busSize, this.environment, this.circuit, this.displayMap, this.priorityLists, this.allowMulticast, this.limits, this.lockedRanges, this.cannotUse};
    }

    private CircuitAllocator(CircuitTable table, ValueSource circuit, ValueSource allowMulticast, ValueSource capacities, ValueSource busSize, ValueSource environment, ValueSource priorityLists, ValueSource displayMap, ValueSource limits, ValueSource lockedRanges, ValueSource cannotUse) {
        this.freeSizes = new TreeMap();
        this.table = table;
        this.circuit = circuit;
        this.allowMulticast = allowMulticast;
        this.capacities = capacities;
        this.busSize = busSize;
        this.environment = environment;
        this.priorityLists = priorityLists;
        this.displayMap = displayMap;
        this.limits = limits;
        this.lockedRanges = lockedRanges;
        this.cannotUse = cannotUse;
    }

    /**
     * Wraps the connectable in a constant source; multicast support is looked up only for SHARED
     * circuits, and other circuits get ConstantSource.DEFAULT.
     */
    public static RowTable create(Connection connection, BundleConnectable connectable) {
        ConstantSource circuitSource = new ConstantSource(connectable);
        return CircuitAllocator.createWith(connection, circuitSource, connectable.getCircuitType() == CircuitType.SHARED ? MulticastSupport.create(connection.forContext(connectable.getContextId()), connectable.getSubConnectable()) : ConstantSource.DEFAULT);
    }

    /**
     * Exposes the provider as an editable table in which only the range column has an editor.
     */
    public static RowTable createWith(Connection connection, ValueSource circuit, ValueSource allowMulticast) {
        EditableTable editable = new EditableTable(new ProviderTable(new CircuitAllocator(connection, circuit, allowMulticast)));
        editable.setEditor(RANGE_KEY, new RangeEditor());
        return editable;
    }

    public final Integer getCount() {
        return Ints.box(this.table.getCount());
    }

    // checks the bandwidth used up to this range against the licensed limit
    private boolean fits(BundleConnectable connectable, CircuitRange range, Map usedRanges) {
        if (connectable.getCircuitType() != CircuitType.SHARED) {
            return true;
        }
        int used = 0;
        SortedSet ranges = (SortedSet) usedRanges.get(connectable);
        if (ranges != null) {
            for (ModuleRange taken : (SortedSet<ModuleRange>) ranges) {
                // Ranges ending at or after this range's start are skipped, which keeps the range
                // from counting itself twice.
                if (taken.getMax() >= range.getMin()) continue;
                used += taken.getSize();
            }
            used += range.getRange().getSize();
        }
        Long limit = (Long) ((Map) this.limits.getValue()).get(new ConnectableKey(connectable));
        // The channel count is converted with a circuit created for the connectable and fits while
        // it does not exceed the limit.
        if (limit != null && limit >= 0L) {
            long bandwidth = connectable.createCircuit((BackPlane) this.environment.getValue()).getConverter().convert(used);
            if (bandwidth <= limit) return true;
            return false;
        }
        return true;
    }

    /**
     * Swaps two adjacent rows in one edit batch. Two unconnected rows swap sizes in place: 1..2
     * and 3..7 become 1..5 and 6..7. Otherwise the upper row moves to the lower start, so 1..2 and
     * 3..7 put the upper row at 1..5 and the lower row at 6..7.
     */
    public static void swap(RowTable rows, int first, int second) {
        EditBatch.begin();
        try {
            int lower = Math.min(first, second);
            int upper = Math.max(first, second);
            assert lower + 1 == upper;
            CircuitRange lowerRange = (CircuitRange) rows.get(lower, RANGE_KEY);
            CircuitRange upperRange = (CircuitRange) rows.get(upper, RANGE_KEY);
            ModuleRange range = lowerRange.getRange();
            ModuleRange range2 = upperRange.getRange();
            if (((CircuitPort) rows.get(lower, CONNECTION_KEY)).isNotConnected() && ((CircuitPort) rows.get(upper, CONNECTION_KEY)).isNotConnected()) {
                ModuleRange moved = range.fromMin(range2.getSize());
                rows.set(lower, RANGE_KEY, lowerRange.setRange(moved));
                int min = moved.getMax() + 1;
                int max = min + range.getSize() - 1;
                rows.set(upper, RANGE_KEY, upperRange.setRange(new ModuleRange(min, max)));
            } else {
                // Both rows are given the lower row's exclusions and priority sizes.
                List prioritySizes = lowerRange.getPrioritySizes();
                CircuitAllocator.setRange(rows, upper, range.getMin(), range2.getSize(), lowerRange.getCannotUse(), prioritySizes);
                CircuitAllocator.setRange(rows, lower, range.getMin() + range2.getSize(), range.getSize(), lowerRange.getCannotUse(), prioritySizes);
            }
        } finally {
            EditBatch.end();
        }
    }

    /**
     * Sets a range whose sized range is itself and whose size limit is its own size.
     */
    private static void setRange(RowTable rows, int row, int min, int size, Set excluded, List prioritySizes) {
        ModuleRange range = new ModuleRange(min, min + size - 1);
        rows.set(row, RANGE_KEY, new CircuitRange(range, range, range.getSize(), excluded, 0, prioritySizes));
    }

    public static ValueSource rangeOf(RowTable rows) {
        return CircuitAllocator.view(rows, RANGE_KEY, CONNECTION_KEY);
    }

    /**
     * The second key is passed to ColumnView first, so rangeOf gives the connection column before
     * the range column.
     */
    public static ValueSource view(RowTable rows, RowKey key, RowKey key2) {
        return new DerivedSource(new ColumnView(rows, key2, key), rows);
    }

    /**
     * Chains the size source derived from bundle info for this connectable with the sizes
     * published for its type.
     */
    public static ValueSource viewOf(Connection connection, BundleConnectable connectable) {
        return SourceUtil.chain(CircuitAllocator.wrapSizes(connection, new ConstantSource(connectable)), (ValueSource) CircuitPublishers.getSizesOfType(connection, connectable));
    }

    public static ValueSource wrapSizes(Connection connection, ValueSource circuit) {
        ValueSource bundleInfo = (ValueSource) CircuitPublishers.getBundleInfo(connection);
        return new DerivedSource(new SizeSource(bundleInfo, circuit), bundleInfo, circuit);
    }

    static boolean isConnected(RowTable rows, int row, RowKey key) {
        return ((CircuitPort) rows.get(row, key)).isConnected();
    }

    static {
        // Among the keys, only range, allocation, size-type and connection are built with the flag
        // true.
        RANGE_KEY = new BasicRowKey(true);
        ALLOCATION_KEY = new BasicRowKey(true);
        SIZE_TYPE_KEY = new BasicRowKey(true);
        CONNECTION_KEY = new BasicRowKey("RemoteConnectable", true);
        DISPLAY_KEY = new BasicRowKey(false);
        OTHER_RANGE_KEY = new BasicRowKey(false);
        CHANNEL_INDEX_KEY = new BasicRowKey(false);
        VALID_KEY = new BasicRowKey("valid", false);
        DIRECTION_KEY = new BasicRowKey("direction", false);
        SOURCE_KEY = new BasicRowKey(false);
        MESSAGES_KEY = new BasicRowKey(false);
    }
}
