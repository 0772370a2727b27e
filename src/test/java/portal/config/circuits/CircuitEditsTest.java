/*
 * Tests edits made to circuit definitions from outside the editor. CircuitBundler widens or
 * offsets circuits when two modules are bundled, ConnectionBuilder merges single connections into
 * ranged rows, and the table follows a module that is removed. Each test gets a fresh
 * StandInDevice with a CircuitTable already bound to it. Writes made through the table, the
 * bundler or the device are read back with device.get under the DEFINITION attribute.
 */
package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import portal.publishers.Row;
import portal.publishers.ValueHolder;
import standin.StandInDevice;
import unnamed.BackPlane;
import unnamed.ChassisInfo;
import unnamed.ChassisPublisher;
import unnamed.ChassisType;
import unnamed.Connection;
import unnamed.ModuleInfo;
import unnamed.ProtectionSettings;
import wmt.common.framework.TributaryConfiguration;
import wmt.common.framework.Unit;
import wmt.common.framework.ValidationResults;

public class CircuitEditsTest {
    private static final String DEFINITION = "ObjectDefinitions.CIRCUIT_DEFINITION";
    private final StandInDevice device = new StandInDevice();
    private final Connection connection = new Connection(device);
    /**
     * The table exists before any device change a test makes, and the removal test shows it
     * picking up such changes without being told.
     */
    private final CircuitTable circuits = CircuitPlanner.create(connection);

    /**
     * Wraps a value in a ValueHolder for the bundler's inputs.
     */
    private static ValueHolder holding(Object value) {
        ValueHolder holder = new ValueHolder();
        holder.setValue(value);
        return holder;
    }

    /**
     * Builds the DEFAULT-port connectable of the module with that instance number.
     */
    private BundleConnectable module(int instance) {
        return CircuitPlanner.connectableOf(new ModuleInfo(connection, instance), PortType.DEFAULT);
    }

    /** Bundles the two modules' first ports on a chassis of the type, in the mode; gives the mode's holder. */
    private ValueHolder bundle(int primary, int secondary, int ports, ChassisType chassis, TributaryConfiguration tributaries, Object mode) {
        Map mappings = new HashMap();
        // Each module maps its ports 1 to ports forwards onto itself.
        mappings.put(module(primary), new PortMapping(new ModuleRange(1, ports), ports, module(primary), true));
        mappings.put(module(secondary), new PortMapping(new ModuleRange(1, ports), ports, module(secondary), true));
        ChassisPublisher context = new ChassisPublisher();
        context.setValue(new ChassisInfo(chassis));
        ProtectionSettings settings = new ProtectionSettings();
        settings.setValue(tributaries);
        ValueHolder modes = holding(mode);
        // buildAll writes the bundled circuits to the device. The mode holder is returned so a
        // test can change the mode afterwards and watch the circuits be rewritten.
        new CircuitBundler(context, holding(new BackPlane(64000, Unit.DEFAULT)), settings, circuits, holding(mappings), modes).buildAll();
        return modes;
    }

    @Test
    public void bundlerWidensTheAuxCircuitToEveryPortOfBothModules() {
        // On a STANDARD chassis with a protected tributary, the aux circuit at instance 41 grows
        // from 1-2 to 1-4 on both modules, and the table then holds 3 rows.
        bundle(42, 43, 4, ChassisType.STANDARD, TributaryConfiguration.PROTECTED_TRIBUTARY, unnamed.CircuitMode.COMBINED);
        assertEquals("42:AUXILIARY:DEFAULT:1-4 43:AUXILIARY:DEFAULT:1-4", device.get(DEFINITION, 41));
        assertEquals(3, circuits.getRowCount());
    }

    @Test
    public void hotStandbyTributaryTakesHalfThePortsAndIsOffsetWhenTheModeTurnsSplit() {
        // Modules 45 and 46 get tributary definitions first, so both exist when the bundler maps
        // them.
        device.set("ObjectDefinitions.MODULE_DEFINITION", 45, "circuit TRIBUTARY TRIBUTARY SCALED");
        device.set("ObjectDefinitions.MODULE_DEFINITION", 46, "circuit TRIBUTARY IDU_WORKING SCALED");
        // In hot standby each module contributes half of its 8 ports. The new circuit at instance
        // 44 therefore covers 1-4 on both ends, and the table grows to 5 rows.
        ValueHolder mode = bundle(45, 46, 8, ChassisType.PROTECTED, TributaryConfiguration.IDU_HOT_STANDBY_NON_PROTECTED_TRIBUTARY, unnamed.CircuitMode.COMBINED);
        assertEquals(5, circuits.getRowCount());
        assertEquals("45:TRIBUTARY:DEFAULT:1-4 46:TRIBUTARY:DEFAULT:1-4", device.get(DEFINITION, 44));
        // Setting the held mode to SPLIT rewrites the circuit: module 45's end moves up by 4 to
        // 5-8, and module 46's end stays at 1-4.
        mode.setValue(unnamed.CircuitMode.SPLIT);
        assertEquals("45:TRIBUTARY:DEFAULT:5-8 46:TRIBUTARY:DEFAULT:1-4", device.get(DEFINITION, 44));
    }

    @Test
    public void builderGroupsContiguousPortsAndFlagsAPortInUse() {
        ConnectionBuilder builder = new ConnectionBuilder(new HashMap(), new BackPlane(64000, Unit.DEFAULT));
        BundleConnectable a = module(40), b = module(41);
        // Connections 1 to 3 and 2 to 4 are contiguous on both ends, so they merge into one row
        // with 1-2 on the first end and 3-4 on the second. The third and fourth connections both
        // use Trunk A port 5, so they stay in separate rows.
        builder.addConnection(0, "first", a, 1, b, 3, new ValidationResults());
        builder.addConnection(0, "second", a, 2, b, 4, new ValidationResults());
        builder.addConnection(0, "third", a, 5, b, 6, new ValidationResults());
        builder.addConnection(0, "fourth", a, 5, b, 8, new ValidationResults());
        List rows = builder.collectConnections();
        assertEquals(3, rows.size());
        Row run = (Row) rows.get(0);
        assertEquals(new ModuleRange(1, 2), run.get(CircuitPlanner.portSlots[0].rangeKey));
        assertEquals(new ModuleRange(3, 4), run.get(CircuitPlanner.portSlots[1].rangeKey));
        // Names are kept by position within the merged run, so index 1 holds the second
        // connection's name.
        assertEquals("second", ((CircuitNames) run.get(CircuitPlanner.valueKey)).getCircuitName(1));
        assertTrue(((ValidationResults) run.get(CircuitPublishers.validProperty)).isValid());
        // The second row carries the PORT_IN_USE message for Trunk A port 5.
        assertEquals("PORT_IN_USE Trunk A 5", ((ValidationResults) ((Row) rows.get(1)).get(CircuitPublishers.validProperty)).getMessage());
    }

    @Test
    public void circuitsFollowAModuleThatIsRemoved() {
        // Clearing a module definition removes the module, and the stored definitions and the
        // table update without any call on them.
        device.set("ObjectDefinitions.MODULE_DEFINITION", 43, null);
        // the two-way circuit loses its end on the removed module; the one-way circuit keeps its own
        assertEquals("42:AUXILIARY:DEFAULT:1-2 0:STANDARD:DEFAULT:1-2", device.get(DEFINITION, 41));
        assertEquals(BundleConnectable.DEFAULT, circuits.get(1, CircuitPlanner.portSlots[1].connectableKey));
        device.set("ObjectDefinitions.MODULE_DEFINITION", 44, null);
        // Removing module 44 leaves the one-way circuit at instance 42 with both of its ends. The
        // ends are now written as single ports, 5 and 1, rather than 5-5 and 1-1, and module 44's
        // connectable is no longer active.
        assertEquals("40:STANDARD:DEFAULT:5 44:SHARED:DEFAULT:1 uni", device.get(DEFINITION, 42));
        assertFalse(module(44).isContextActive());
    }
}
