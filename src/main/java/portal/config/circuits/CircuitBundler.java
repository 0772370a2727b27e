package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import portal.publishers.CompletionStep;
import portal.publishers.Publisher;
import portal.publishers.PublisherChain;
import portal.publishers.RowTable;
import portal.publishers.TableDependency;
import portal.publishers.TableRow;

import unnamed.ChassisInfo;
import unnamed.ChassisPublisher;
import unnamed.ChassisType;
import unnamed.CircuitMode;
import unnamed.Integers;
import unnamed.BackPlane;
import unnamed.ProtectionSettings;

import wmt.common.framework.BundleType;
import wmt.common.framework.CircuitType;
import wmt.common.framework.TributaryConfiguration;
import wmt.common.framework.ValidationResults;

/**
 * This class is responsible for connecting existing circuits together into larger bundles, on a port by port basis.
 */
public final class CircuitBundler {

    /**
     * Map of BundleConnectable keys to PortMapping values; the finders below scan its key set and
     * computeConnections reads its values.
     */
    private final Publisher circuitSource;
    private final ChassisPublisher context;
    private final RowTable table;
    private final ProtectionSettings settings;
    /**
     * Its value is compared by reference against CircuitMode.SPLIT when the offset of a tributary
     * bundle is chosen.
     */
    private final Publisher mode;
    private final Publisher ezSource;

    /**
     * @param context       Source of the chassis information.
     * @param ezSource      Source of {@link BackPlane} values.
     * @param settings      Source of {@link ProtectionSettings} values.
     * @param table         Table of existing circuits within the context.
     * @param circuitSource A mapping of bundle connectables to {@link PortMapping} instances known for a given context.
     * @param mode          Source of circuit mode values.
     */
    public CircuitBundler(ChassisPublisher context,
                             Publisher ezSource,
                             ProtectionSettings settings,
                             RowTable table,
                             Publisher circuitSource,
                             Publisher mode) {
        this.circuitSource = circuitSource;
        this.mode = mode;
        this.ezSource = ezSource;
        this.context = context;
        this.settings = settings;
        this.table = table;
    }

    /**
     * Registers the task that resolves the bundles with the publishers it depends on.
     */
    public final void buildAll() {
        PublisherChain tables = new PublisherChain();

        // The task gets this bundler and the chain; the table alone is wrapped in a
        // TableDependency before it reaches the task.
        CircuitBinder task = new CircuitBinder(this, tables);
        List depends = new ArrayList();

        depends.add(new TableDependency(circuitSource, task));
        depends.add(new TableDependency(ezSource, task));
        depends.add(new TableDependency(mode, task));
        depends.add(new TableDependency(context, task));

        depends.add(new TableDependency(settings, task));
        depends.add(new TableDependency(table, new TableDependency(table, task)));

        tables.setDependencies(depends);

        tables.append(new CompletionStep());
    }

    /**
     * Finds the tributary or protected tributary {@link BundleConnectable} of the given circuit type.
     *
     * @param type The circuit type to look for.
     * @return == null -&gt; that circuit type was not found.
     */
    private BundleConnectable findConnectableByType(CircuitType type) {
        // Returns the first match in the key set's iteration order; when several keys match, that
        // order decides which one is used.
        for (BundleConnectable circuitSource : (Set<BundleConnectable>) ((Map) this.circuitSource.getValue()).keySet()) {
            BundleType bt = circuitSource.getBundleType();
            if ((bt.isTributary() || bt.isProtectedTributary()) &&
                    circuitSource.getCircuitType() == type) {
                return circuitSource;
            }
        }
        return null;
    }

    /**
     * Returns the auxiliary connectable whose bundle type is the primary IDU.
     *
     * @return == null -&gt; A connectable could not be found.
     */
    private BundleConnectable findPrimaryBundle() {
        // Only an auxiliary key on the primary IDU matches; the first one found in iteration order
        // is returned.
        for (BundleConnectable circuitSource : (Set<BundleConnectable>) ((Map) this.circuitSource.getValue()).keySet()) {
            if (circuitSource.getBundleType().isPrimaryIdu() &&
                    circuitSource.getCircuitType() == CircuitType.AUXILIARY) {
                return circuitSource;
            }
        }
        return null;
    }

    /**
     * Returns the tributary connectable whose bundle type is the working IDU.
     *
     * @return == null -&gt; A connectable could not be found.
     */
    private BundleConnectable findSecondaryBundle() {
        // Only a tributary key on the working IDU matches; the first one found in iteration order
        // is returned.
        for (BundleConnectable circuitSource : (Set<BundleConnectable>) ((Map) this.circuitSource.getValue()).keySet()) {
            if (circuitSource.getBundleType().isWorkingIdu() &&
                    circuitSource.getCircuitType() == CircuitType.TRIBUTARY) {
                return circuitSource;
            }
        }
        return null;
    }

    /**
     * Both steps only collect row indices and nothing is deleted until both are done, since an
     * earlier deletion would shift the rows that step two scans by index.
     */
    public final void connectBundles() {
        List flagged = new ArrayList();
        // Step one. Bundle the auxiliary connectables.
        flagged.addAll(computeConnections(findConnectableByType(CircuitType.AUXILIARY),
                findPrimaryBundle()));
        // Step two. Bundle the tributary connectables.
        flagged.addAll(computeConnections(findConnectableByType(CircuitType.TRIBUTARY),
                findSecondaryBundle()));
        // Step three. Delete the flagged rows from the bottom up, so the remaining indices stay valid.
        Collections.sort(flagged);
        for (int i = flagged.size() - 1; i >= 0; i--) {
            // The list holds Integer objects; several steps may add indices, so they are sorted as
            // a whole before removal.
            int row = ((Integer) flagged.get(i)).intValue();
            table.removeRow(row);
        }
    }

    /**
     * Computes the connections that need to be made between the two {@link BundleConnectable}s given.
     *
     * @param primary   Primary connectable {@link BundleConnectable}
     * @param secondary Secondary connectable {@link BundleConnectable}
     * @return Returns a list of row indices that should be deleted.
     */
    private List computeConnections(BundleConnectable primary, BundleConnectable secondary) {
        // A: Nothing is bundled when a connectable is missing or the chassis excludes the circuit type.
        if (primary == null || secondary == null ||
                ((ChassisInfo) context.getValue()).getChassisType().excludes(primary.getCircuitType())) {
            // Nothing is deleted or created for this pair in that case.
            return new ArrayList();
        }

        // B: If the connectables do not have a PortMapping in the map, or the primary one has no ports, then return an
        // empty list, resulting in no connections being created.
        PortMapping connectSettingsA = (PortMapping) ((Map) circuitSource.getValue()).get(primary);
        PortMapping connectSettingsB = (PortMapping) ((Map) circuitSource.getValue()).get(secondary);
        if (connectSettingsA == null || connectSettingsB == null ||
                connectSettingsA.getPortCount() == 0) {
            return new ArrayList();
        }

        // C: The bundle covers the ports both connectables have; a hot standby tributary uses half of them.
        CircuitType portType = primary.getCircuitType();
        // Worked example: 8 ports on the primary and 16 on the secondary give 8 shared ports; for
        // a hot standby tributary portCount is 4, and in SPLIT mode the offset is 4 as well.
        int ports = Math.min(connectSettingsA.getPortCount(), connectSettingsB.getPortCount());
        // The offset is non-zero only for a tributary bundle on a hot standby chassis in SPLIT
        // mode; in every other case it is 0.
        int secondaryOffset = portType == CircuitType.TRIBUTARY &&
                isHotStandbyTributary(settings, context) &&
                mode.getValue() == CircuitMode.SPLIT ? ports / 2 : 0;
        // Halving rounds down, so 7 shared ports give a hot standby bundle of 3 and a single
        // shared port gives 0.
        int portCount = portType == CircuitType.TRIBUTARY &&
                isHotStandbyTributary(settings, context) ? ports / 2 : ports;

        // D: Iterate through the table and check that every row using the connectables uses both of them, is valid,
        // maps its ports only once and keeps the offset between the two ranges.
        SortedMap closeTimingMap = new TreeMap();
        boolean lookupProblem = false;

        // Fallback name used when no row uses both connectables; otherwise the name of the last
        // such row is kept.
        String defaultCircuitName = CircuitNames.getDefaultName(portType, 0);
        for (int row = 0; row < table.getRowCount(); row++) {
            ModuleRange primaryRange = findPortRange(primary, row);
            ModuleRange secondaryRange = findPortRange(secondary, row);

            // A row that uses only one of the connectables is a problem.
            if (primaryRange == null || secondaryRange == null) {
                if (secondaryRange != null || primaryRange != null) {
                    lookupProblem = true;
                }
                continue;
            }

            // Every row that uses both connectables must hold CircuitNames and ValidationResults
            // under these keys, or the casts and calls fail.
            CircuitNames circuitNames = (CircuitNames) table.getValue(row, CircuitPublishers.nameProperty);
            defaultCircuitName = circuitNames.getName();

            // Once set, the flag stays set: each later row that uses both connectables folds the
            // previous value in here, and rows using only one set it again.
            boolean byMode = lookupProblem ||
                    !((ValidationResults) table.getValue(row, CircuitPublishers.validProperty)).isValid();
            boolean mapped = mapPortRange(closeTimingMap, circuitNames, secondaryRange);

            lookupProblem = !mapped || byMode ||
                    !(primaryRange.getMin() == secondaryRange.getMin() + secondaryOffset &&
                            primaryRange.getSize() == secondaryRange.getSize());
        }

        // The bundle is rebuilt when the rows are inconsistent or do not cover every port; otherwise only when the
        // mapped secondary ports do not start at port 1 (the offset shifts only the primary range).
        boolean rebuild = lookupProblem || closeTimingMap.size() != portCount;
        // firstKey throws on an empty map; reaching it with portCount > 0 means the map holds
        // exactly portCount keys, so at least one.
        if (!rebuild && portCount > 0) {
            rebuild = ((Integer) closeTimingMap.firstKey()).intValue() != 1;
        }
        if (rebuild) {
            // The returned rows are removed by connectBundles only after both bundle types have
            // been processed.
            return buildCircuitConnections(defaultCircuitName, closeTimingMap, primary, secondary, portCount, secondaryOffset);
        }
        return new ArrayList();
    }

    /**
     * Puts the bundle for the given connectables onto the table, reusing the first row that uses both of them.
     *
     * @param defaultName     Prefix-able name for each of the newly generated circuits in the bundle.
     * @param closeTimingMap  Circuit names already in use, keyed by port index.
     * @param primary         Primary connectable for the bundle.
     * @param secondary       Secondary connectable for the bundle.
     * @param portCount       Number of ports in the bundle.
     * @param secondaryOffset Offset of the primary range compared to the secondary range.
     * @return A list of row indices that use the connectables but are not part of the bundle.
     */
    private List buildCircuitConnections(String defaultName, SortedMap closeTimingMap, BundleConnectable primary, BundleConnectable secondary, int portCount, int secondaryOffset) {
        // With 0 ports no bundle row is written or appended, and every row that uses either
        // connectable is flagged instead.
        boolean hasBundle = portCount == 0;
        List flaggedRows = new ArrayList();
        for (int row = 0; row < table.getRowCount(); row++) {
            ModuleRange primaryRange = findPortRange(primary, row);
            ModuleRange secondaryRange = findPortRange(secondary, row);

            // The first row that uses both connectables is replaced by the bundle; later ones are flagged.
            if (primaryRange != null &&
                    secondaryRange != null) {
                if (!hasBundle) {
                    TableRow connection = createBundleConnection(defaultName, closeTimingMap, primary, secondary, portCount, secondaryOffset);
                    connection.setRow(table, row);
                    hasBundle = true;
                } else {
                    flaggedRows.add(Integers.valueOf(row));
                }
            } else if (primaryRange != null || secondaryRange != null) {
                // Rows that use only one of the two connectables are flagged too, so only the
                // bundle row is left for the pair.
                flaggedRows.add(Integers.valueOf(row));
            }
        }
        // No row could be reused, so the bundle is appended as a new row.
        if (!hasBundle) {
            table.getRowCount();
            TableRow connection = createBundleConnection(defaultName, closeTimingMap, primary, secondary, portCount, secondaryOffset);
            table.addRow(connection);
        }
        return flaggedRows;
    }

    /**
     * Creates the table row of a bundle from the conditions supplied by the various parameters.
     *
     * @param defaultName Basic name prefix for the created circuits
     * @param array       Circuit names already in use, keyed by port index.
     * @param primary     The primary connectable
     * @param secondary   The secondary connectable
     * @param portCount   Total number of ports to bundle.
     * @param offset      Index offset between the primary circuit indices and the secondary circuit indices.
     * @return The row describing the bundle.
     */
    private TableRow createBundleConnection(String defaultName, SortedMap array, BundleConnectable primary, BundleConnectable secondary, int portCount, int offset) {
        // Names that mapped ports keep are reserved first, so the generated names never repeat
        // them.
        Set existingNames = new HashSet(array.values());
        int nextName = 1;

        ArrayList namesList = new ArrayList();

        // Ports are 1-based. Example: with ports 2 and 3 mapped and portCount 4, port 1 gets the
        // first free default name and port 4 the next free one after it.
        for (int port = 1; port <= portCount; port++) {
            if (array.containsKey(Integers.valueOf(port))) {
                namesList.add(array.get(Integers.valueOf(port)));
            } else {
                // nextName never goes back, so generated names are distinct and each candidate is
                // tested once.
                while (existingNames.contains(CircuitNames.getDefaultCircuitName(defaultName, nextName))) {
                    nextName++;
                }
                existingNames.add(CircuitNames.getDefaultCircuitName(defaultName, nextName));
                namesList.add(CircuitNames.getDefaultCircuitName(defaultName, nextName));
            }
        }
        CircuitNames commonNames = new CircuitNames(defaultName, namesList);

        // The primary range is shifted by the offset: offset 4 with 4 ports gives 5..8 on the
        // primary side and 1..4 on the secondary side.
        return CircuitPlanner.createCircuit(primary, new ModuleRange(offset + 1, offset + portCount), secondary, new ModuleRange(1, portCount), commonNames, primary.createCircuit((BackPlane) ezSource.getValue()), new ValidationResults(), false);
    }

    /**
     * Maps every index of the given range to the matching circuit name, unless the index is mapped already.
     *
     * @param used                A map of port indices to circuit names.
     * @param names               Circuit names of the row.
     * @param subConnectableRange The range of port indices to map.
     * @return == true -&gt; None of the indices had been mapped before.
     */
    private static boolean mapPortRange(SortedMap used, CircuitNames names, ModuleRange subConnectableRange) {
        boolean lookupProblem = true;
        for (int i = 0; i < subConnectableRange.getSize(); i++) {
            int realIndex = i +
                    subConnectableRange.getMin();
            // An index that is mapped already keeps its first name; this row's name for it is
            // dropped.
            if (used.containsKey(Integers.valueOf(realIndex))) {
                lookupProblem = false;
                continue;
            }
            // getCircuitName takes the position within the range, starting at 0, not the port
            // index.
            used.put(Integers.valueOf(realIndex), names.getCircuitName(i));
        }
        return lookupProblem;
    }

    /**
     * Returns the {@link ModuleRange} that the given {@link BundleConnectable} occupies in a table row, by testing
     * every {@link ConnectablePair} of the row.
     *
     * @param connectable A connectable to search for.
     * @param position    Row position on the table to search.
     * @return The range of the connectable, or null if the row does not use it.
     */
    private ModuleRange findPortRange(BundleConnectable connectable, int position) {
        // The first slot whose connectable matches on circuit type and context id wins; no other
        // field of the connectable is compared.
        for (ConnectablePair slot : CircuitPlanner.portSlots) {
            // Every slot of every row is dereferenced here, so each one must hold a connectable.
            BundleConnectable rowConnectable = (BundleConnectable) table.getValue(position, slot.connectableKey);
            if (rowConnectable.getCircuitType() == connectable.getCircuitType() &&
                    rowConnectable.getContextId() == connectable.getContextId()) {
                return (ModuleRange) table.getValue(position, slot.rangeKey);
            }
        }
        return null;
    }

    /**
     * True only for a PROTECTED chassis set to IDU_HOT_STANDBY_NON_PROTECTED_TRIBUTARY; any other
     * chassis type gives false whatever the settings.
     */
    private static boolean isHotStandbyTributary(ProtectionSettings settings, ChassisPublisher context) {
        if (((ChassisInfo) context.getValue()).getChassisType() != ChassisType.PROTECTED) {
            return false;
        } else if (settings.getTributaryConfiguration() == TributaryConfiguration.IDU_HOT_STANDBY_NON_PROTECTED_TRIBUTARY) {
            return true;
        }
        return false;
    }
}
