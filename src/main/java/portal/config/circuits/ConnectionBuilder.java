package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import portal.publishers.TableRow;

import unnamed.Integers;
import unnamed.BackPlane;
import unnamed.Messages;

import wmt.common.framework.Severity;
import wmt.common.framework.ValidationMessage;
import wmt.common.framework.ValidationResults;

/**
 * This class collects single port connections and groups the contiguous connections between the same pair of
 * connectables into bundles that can be put onto the table.
 */
public final class ConnectionBuilder {

    /**
     * Sorted set of connection entries per ContextPairKey; the keys are sorted, so
     * collectConnections emits rows in key order.
     */
    private SortedMap connections = new TreeMap();
    private final Map circuitNames;
    private final BackPlane ez;
    /**
     * Number of connections using each connectable and port; a count above one makes
     * buildContextResults report the port as in use.
     */
    private Map portIndexes = new HashMap();
    private final Collection entries;

    /**
     * @param circuitNames Mapping of {@link Integer} circuit indices to the circuit name of each given index.
     * @param ez Settings used to create the circuit specs.
     * @param entries Collection checked against the circuit type of each source connectable.
     */
    private ConnectionBuilder(Map circuitNames,
                              BackPlane ez,
                              Collection entries) {
        this.circuitNames = circuitNames;
        this.ez = ez;
        this.entries = entries;
    }

    /**
     * Starts with an empty collection for the circuit type check in checkContextIds.
     */
    public ConnectionBuilder(Map circuitNames,
                             BackPlane ez) {
        this(circuitNames,
                ez,
                new ArrayList());
    }

    /**
     * Adds a connection from the src to the destination.
     *
     * @param contextId  Context identifier; not used.
     * @param circuitName Name the circuit to be created.
     * @param src Source connectable.
     * @param srcIndex Index on the source side.
     * @param dest Destination connectable.
     * @param destIndex Index for the destination connectable.
     * @param context Validation results of the connection.
     */
    public final void addConnection(int contextId, String circuitName,
                              BundleConnectable src, int srcIndex, BundleConnectable dest, int destIndex, ValidationResults context) {
        assert src != null && dest != null : " null context id";
        ContextPairKey key = new ContextPairKey(src, dest);
        // All entries of one connectable pair share one sorted set, and its order decides how
        // groupConnections splits them into runs.
        SortedSet set = (SortedSet) connections.get(key);
        if (set == null) {
            set = new TreeSet();
            set.add(new ConnectionEntry(0, circuitName,
                    src, srcIndex, dest, destIndex, context));
            connections.put(key, set);
        } else {
            ConnectionEntry entry = (ConnectionEntry) set.first();
            set.add(entry.derive(0, circuitName, src, srcIndex, dest, destIndex, context));
        }
        // A loopback from a port to itself is counted once, so it is not reported as a port in use
        // twice.
        if (src.equals(dest) && srcIndex == destIndex &&
                src.getSubConnectable() == PortType.LOOPBACK) {
            recordPortUse(src, srcIndex);
        } else {
            recordPortUse(src, srcIndex);
            recordPortUse(dest, destIndex);
        }
    }

    private void recordPortUse(BundleConnectable source, int srcIndex) {
        ContextPortKey key = new ContextPortKey(source, srcIndex);
        Integer count = (Integer) portIndexes.get(key);
        if (count == null) {
            portIndexes.put(key, Integers.valueOf(1));
        } else {
            portIndexes.put(key, Integers.valueOf(count.intValue() + 1));
        }
    }

    /**
     * Collects the connections that have been grouped together.
     *
     * @return returns the table rows of all grouped connections.
     */
    public final List collectConnections() {
        List converted = new ArrayList();
        for (Object o1 : connections.keySet()) {
            ContextPairKey key = (ContextPairKey) o1;
            converted.addAll(groupConnections((Collection) connections.get(key)));
        }
        return converted;
    }

    /**
     * This method groups the connections between one source/destination pair of
     * {@link portal.config.circuits.BundleConnectable}s.  An entry is added to the current group when it keeps the
     * circuit index and continues the group's port ranges on both sides; otherwise a new group is started.
     *
     * @param collection The sorted set of all the connection entries.
     * @return returns a modifiable collection of the generated table rows.
     */
    private Collection groupConnections(Collection collection) {
        Collection circuit = new ArrayList();
        Iterator iter = collection.iterator();
        // next() throws on an empty collection; addConnection never stores an empty set.
        ConnectionEntry entry = (ConnectionEntry) iter.next();

        List names = new ArrayList();

        // indices used by the entries, and the indices handed out here
        SortedSet used = collectUsedIndexes(collection);
        SortedSet createdIndexes = new TreeSet();

        names.add(entry.name);
        // offset is the length of the current run and also the step to the next expected port on
        // both sides.
        int offset = 1;

        ValidationResults context = buildContextResults(entry);

        while (iter.hasNext()) {
            ConnectionEntry connression = (ConnectionEntry) iter.next();
            // start a new group unless the entry continues the current one.
            if (entry.index != connression.index ||
                    entry.sourcePort + offset != connression.sourcePort ||
                    entry.destinationPort + offset != connression.destinationPort) {
                // The finished run is written before the next one starts, and its index is
                // recorded so a later run cannot take it again.
                int srcAlloc = nextFreeIndex(entry.index, used, createdIndexes);
                // The index comes either from the entry, which is always in used, or from the free
                // search, which never is, so valid is true only for a newly picked index.
                TableRow ce = createCircuitEntry(srcAlloc, !used.contains(Integers.valueOf(srcAlloc)), entry.source,
                        entry.sourcePort, entry.destination, entry.destinationPort, offset, names, context);
                createdIndexes.add(Integers.valueOf(srcAlloc));
                used.add(Integers.valueOf(srcAlloc));
                circuit.add(ce);
                entry = connression;
                context = buildContextResults(connression);
                names = new ArrayList();
                names.add(entry.name);
                offset = 1;
            } else {
                names.add(connression.name);
                ValidationResults r = buildContextResults(connression);
                context.addAll(r);
                offset++;
            }
        }
        // The last run is written after the loop, since the loop only writes a run when the next
        // one starts.
        int srcAlloc = nextFreeIndex(entry.index, used, createdIndexes);
        TableRow ce = createCircuitEntry(srcAlloc,
                !used.contains(Integers.valueOf(srcAlloc)),
                entry.source, entry.sourcePort, entry.destination, entry.destinationPort, offset, names, context);
        circuit.add(ce);
        return circuit;
    }

    /**
     * Checks the circuit type of the given {@link BundleConnectable} against the given collection and adds an error
     * to the results when they conflict.
     *
     * @return true if an error was added to the results.
     */
    public static boolean checkContextIds(BundleConnectable conn, ValidationResults result, Collection context) {
        if (conn.getCircuitType().conflictsWith(context)) {
            result.add(new ValidationMessage(Severity.ERROR,
                    Messages.CONTEXT_MISMATCH.format(new String[0])
            ));
            return true;
        }
        return false;
    }

    // copies the entry's results and flags ports that are used by more than one connection
    private ValidationResults buildContextResults(ConnectionEntry entry) {
        ValidationResults context = new ValidationResults(entry.results);

        // check source port
        Integer srcc = (Integer) portIndexes.get(new ContextPortKey(entry.source, entry.sourcePort));
        // addConnection records the ports of every entry, so the count exists; anything other than
        // 1 means another connection shares the port.
        if (srcc.intValue() != 1) {
            context.add(
                    new ValidationMessage(Severity.ERROR,
                            Messages.PORT_IN_USE.format(
                                    new String[]{entry.source.getContextId().getName(), Integer.toString(entry.sourcePort)}
                            ))
            );
        }

        // check destination port
        Integer destc = (Integer) portIndexes.get(new ContextPortKey(entry.destination, entry.destinationPort));
        if (destc.intValue() != 1) {
            context.add(new ValidationMessage(Severity.ERROR,
                    Messages.PORT_IN_USE.format(
                            new String[]{entry.destination.getContextId().getName(), Integer.toString(entry.destinationPort)}
                    ))
            );
        }
        return context;

    }

    /**
     * Finds the circuit index to use for a group.
     *
     * @param circuit Indices that are in use.
     * @param timing  Indices that were already handed out.
     * @param c       Index of the group. It is returned when it is set and was not handed out yet.
     * @return The index of the group, or else the first index that is not in use.
     */
    private static int nextFreeIndex(int c, SortedSet circuit, SortedSet timing) {
        // Example: with 1, 2 and 4 in use, a run without its own index, or whose index was already
        // handed out, gets 3.
        if (c == 0 || timing.contains(Integers.valueOf(c))) {
            int i = 1;
            while (circuit.contains(Integers.valueOf(i))) {
                i++;
            }
            return i;
        }
        return c;
    }

    /**
     * Collects all the non-zero circuit indices of the entries.
     *
     * @param entries all the connection entries that were created.
     * @return Instance of a mutable TreeSet&lt;Integer&gt;
     */
    private static SortedSet collectUsedIndexes(Collection entries) {
        SortedSet children = new TreeSet();
        Iterator iter = entries.iterator();
        while (iter.hasNext()) {
            ConnectionEntry entry = (ConnectionEntry) iter.next();
            if (entry.index != 0) {
                children.add(Integers.valueOf(entry.index));
            }
        }
        return children;
    }

    private TableRow createCircuitEntry(int index, boolean valid, BundleConnectable source, int srcIndex,
                                                    BundleConnectable dest, int destIndex, int count, List names, ValidationResults context) {
        Map outgoing = new HashMap();

        String oldName = (String) circuitNames.get(Integers.valueOf(index));

        // keep the old name of an index that was in use, otherwise leave the prefix empty.
        String namePrefix = oldName == null || valid ? "" : oldName;
        outgoing.put(CircuitPublishers.nameProperty, new CircuitNames(namePrefix, names));

        outgoing.put(CircuitPublishers.connectablePairs[0].connectableKey, source);
        outgoing.put(CircuitPublishers.connectablePairs[1].connectableKey, dest);

        // Ranges are inclusive: a run of 3 starting at port 5 covers 5..7.
        outgoing.put(CircuitPublishers.connectablePairs[0].rangeKey, new ModuleRange(srcIndex, srcIndex + count - 1));
        outgoing.put(CircuitPublishers.connectablePairs[1].rangeKey, new ModuleRange(destIndex, destIndex + count - 1));

        CircuitSpec origCp = mergeChannels(source, dest, ez);

        outgoing.put(CircuitPublishers.typeProperty, origCp);
        // check the circuit type of the source.
        checkContextIds(source, context, entries);

        outgoing.put(CircuitPublishers.validProperty,
                context);
        return new TableRow(outgoing);
    }

    /**
     * Returns the circuit spec of the connection.
     *
     * @param source Source connectable.
     * @param dest   Destination connectable.
     * @param ez     Settings used to create the circuit specs.
     * @return The spec of the other side when one side is primary, otherwise the merge of both specs.
     */
    public static CircuitSpec mergeChannels(BundleConnectable source, BundleConnectable dest, BackPlane ez) {
        CircuitSpec srcCircuit = source.createCircuit(ez);
        CircuitSpec destCircuit = dest.createCircuit(ez);
        assert srcCircuit != null && destCircuit != null;
        CircuitSpec middleCircuit;
        // A primary side contributes no spec; when both sides are primary the destination's spec
        // is returned.
        middleCircuit = source.isPrimary() ? destCircuit :
                dest.isPrimary() ? srcCircuit :
                        srcCircuit.merge(destCircuit);
        return middleCircuit;
    }

}
