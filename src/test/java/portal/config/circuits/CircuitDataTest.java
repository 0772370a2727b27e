/*
 * Exercises the circuit data layer over a StandInDevice. It covers the publishers that read
 * modules and circuits, and the CircuitTable that writes edited rows back as circuit definitions.
 * It also covers the small value types: ConnectableKey, CircuitMode, PortMapping,
 * ConnectionOptions and ModuleRange. Further tests check CircuitResolver's port lookup with its
 * validation messages and two operations run over the table. The device and connection are
 * instance fields, so each test works on its own device, and the asserted counts rely on that
 * device's starting contents.
 */
package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.BackPlane;
import unnamed.Connection;
import unnamed.Pair;
import wmt.common.framework.CircuitType;
import wmt.common.framework.ContextId;
import wmt.common.framework.Key;
import wmt.common.framework.Unit;
import wmt.common.framework.ValidationMessage;
import wmt.common.framework.ValidationResults;

public class CircuitDataTest {
    /**
     * JUnit builds a new instance for each test method, so edits made by one test never reach
     * another.
     */
    private final StandInDevice device = new StandInDevice();
    private final Connection connection = new Connection(device);

    /**
     * end indexes CircuitPlanner.portSlots, and each slot holds the column key for that end's
     * connectable.
     */
    private BundleConnectable end(CircuitTable table, int row, int end) {
        return (BundleConnectable) table.get(row, CircuitPlanner.portSlots[end].connectableKey);
    }

    @Test
    public void circuitPublishersReadTheDevicesModulesAndCircuits() {
        CircuitTable circuits = (CircuitTable) CircuitPublishers.getCircuits(connection);
        assertEquals(4, circuits.getRowCount());
        BundleConnectable trunkA = end(circuits, 0, 0);
        assertEquals("Trunk A", trunkA.getContextId().getLabel());
        // Row 0 spans channels 1-4 on its first end, Trunk A.
        assertEquals(new ModuleRange(1, 4), circuits.get(0, CircuitPlanner.portSlots[0].rangeKey));
        assertEquals(Integer.valueOf(8), ((Map) CircuitPublishers.getBundleInfo(connection).getValue()).get(trunkA));
        // Capacities come back as a BackPlane of 64000 in the DEFAULT unit.
        assertEquals(new BackPlane(64000, Unit.DEFAULT), CircuitPublishers.getCapacities(connection).getValue());
        // Trunk A's channels 1-4 and 5 are taken
        assertEquals("[6, 7, 8]", ((Map) CircuitPublishers.getCircuitWidths(connection).getValue()).get(trunkA).toString());
        assertEquals(6, ((List) CircuitPublishers.getCircuitsPublisher(connection).getValue()).size());
        // Copying into a TreeMap sorts the keys, so the string comparison does not depend on hash
        // order.
        assertEquals("{40=4, 41=4, 42=0, 43=0, 48=0}", new java.util.TreeMap((Map) CircuitPublishers.getBidirectionalCircuits(connection).getValue()).toString());
    }

    @Test
    public void circuitRowsRoundTripThroughTheDeviceAndAMalformedOneIsInvalid() {
        CircuitTable circuits = CircuitPlanner.create(connection);
        // Setting a range through the table rewrites that row's stored definition at once. Only
        // the first end becomes 1-6, the second end keeps 1-4, and the new range reads back from
        // the table.
        circuits.set(0, CircuitPlanner.portSlots[0].rangeKey, new ModuleRange(1, 6));
        assertEquals("40:STANDARD:DEFAULT:1-6 41:STANDARD:DEFAULT:1-4", device.get("ObjectDefinitions.CIRCUIT_DEFINITION", 40));
        assertEquals(new ModuleRange(1, 6), circuits.get(0, CircuitPlanner.portSlots[0].rangeKey));
        // Row 2 is marked one-way through uniKey.
        assertEquals(Boolean.TRUE, circuits.get(2, CircuitPlanner.uniKey));
        // Writing an unknown circuit type into instance 41 invalidates row 1 straight away while
        // row 0 stays valid, so validity is held per row.
        device.set("ObjectDefinitions.CIRCUIT_DEFINITION", 41, "42:BOGUS:DEFAULT:1-2 43:AUXILIARY:DEFAULT:1-2");
        assertFalse(((ValidationResults) circuits.get(1, CircuitPublishers.validProperty)).isValid());
        assertTrue(((ValidationResults) circuits.get(0, CircuitPublishers.validProperty)).isValid());
        try {
            // A range whose bound is not a number is rejected with IllegalArgumentException.
            ModuleRange.parseIntegerRange("3-x");
            fail();
        } catch(IllegalArgumentException e) {
        }
    }

    @Test
    public void valueTypesCompareAndTranslateAsDocumented() {
        CircuitTable circuits = CircuitPlanner.create(connection);
        BundleConnectable a = end(circuits, 0, 0);
        // A key built from a connectable equals one built from that connectable's context id.
        assertEquals(new ConnectableKey(a), new ConnectableKey(a.getContextId()));
        assertTrue(a.isCompatibleWith(end(circuits, 0, 1)));
        assertFalse(a.isCompatibleWith(end(circuits, 1, 0)));
        // combine keeps only what both modes share: tdm combined with ethernet-and-tdm gives tdm,
        // and ethernet combined with tdm gives none.
        assertSame(CircuitMode.tdm, CircuitMode.tdm.combine(CircuitMode.ethernetAndTdm));
        assertSame(CircuitMode.none, CircuitMode.ethernet.combine(CircuitMode.tdm));
        PortMapping forwards = new PortMapping(new ModuleRange(10, 13), 4, a, true);
        PortMapping backwards = new PortMapping(new ModuleRange(10, 13), 4, a, false);
        // Over 10-13 with 4 ports, forwards maps 12 to 12 - 10 + 1 = 3, and backwards counts down
        // from 13 to give 13 - 12 + 1 = 2. getRawPort reverses the backwards mapping back to 12.
        assertEquals(3, forwards.translatPort(12));
        assertEquals(2, backwards.translatPort(12));
        assertEquals(12, backwards.getRawPort(backwards.translatPort(12)));
    }

    @Test
    public void connectionOptionsOfAModuleAndTheirArithmetic() {
        // Module 40's options offer 8 tdm ports and support both modes.
        ConnectionOptions options = (ConnectionOptions) ConnectionOptions.createStrateyScalar(connection.forKey(new Key(40))).getValue();
        assertEquals(8, options.getPortCount(ConnectionType.tdm));
        assertSame(CircuitMode.ethernetAndTdm, options.getSupportedTypes());
        // sum adds counts per connection type, so adding the options to themselves doubles 8
        // ethernet ports to 16.
        assertEquals(16, options.sum(options).getPortCount(ConnectionType.ethernet));
        // Taking away 10 tdm ports from 8 bottoms out at 0 instead of going negative.
        assertEquals(0, options.subtract(PortType.DEFAULT, java.util.Collections.singletonMap(ConnectionType.tdm, Integer.valueOf(10))).getPortCount(ConnectionType.tdm));
        // div splits a type's count, so 8 / 2 = 4; a zero divisor throws ArithmeticException.
        assertEquals(4, options.div(2, ConnectionType.tdm).getPortCount(ConnectionType.tdm));
        try {
            options.div(0, ConnectionType.tdm);
            fail();
        } catch(ArithmeticException e) {
        }
    }

    @Test
    public void resolverFindsMappedPortsAndWarnsOfAnUnmappedOne() {
        CircuitResolver resolver = (CircuitResolver) CircuitResolver.wrapPublisher(connection).getValue();
        ValidationResults report = new ValidationResults();
        // Port 5 on module 40 is mapped, so it resolves to Trunk A with the port number unchanged
        // and adds nothing to the report.
        Pair found = resolver.resolvePort(ContextId.of(40), CircuitType.STANDARD, PortType.DEFAULT, 5, report);
        assertEquals("Trunk A", ((BundleConnectable) found._x).getContextId().getLabel());
        assertEquals(Integer.valueOf(5), found._y);
        assertTrue(report.getMessages().isEmpty());
        // Module 45 has no mapping. The pair still names module 45 and port 5, and a
        // PORT_NOT_MAPPED warning is added to the same report.
        Pair unmapped = resolver.resolvePort(ContextId.of(45), CircuitType.STANDARD, PortType.DEFAULT, 5, report);
        assertEquals(45, ((BundleConnectable) unmapped._x).getContextId().getNumber());
        assertEquals(Integer.valueOf(5), unmapped._y);
        assertEquals("PORT_NOT_MAPPED 45  5", ((ValidationMessage) report.getMessages().get(0)).getText());
        // findConnectable returns the same connectable that resolvePort found for module 40.
        assertEquals(found._x, resolver.findConnectable(ContextId.of(40), CircuitType.STANDARD, PortType.DEFAULT));
    }

    @Test
    public void operationsOverTheCircuitTable() {
        CircuitTable circuits = CircuitPlanner.create(connection);
        // Trunk A's highest port in use is 5, by the one-way circuit to the gateway
        assertEquals(new unnamed.NumericValue(5), new MaxPortCountOperation(connection.forKey(new Key(40)), circuits).operate());
        Map entries = new java.util.HashMap();
        portal.publishers.Dispatcher done = new portal.publishers.Dispatcher();
        // CircuitMapBuilder fills the map it is given and then publishes that same map through the
        // Dispatcher.
        new CircuitMapBuilder(circuits, CircuitPort.createDisplayMap(connection), entries, done).execute();
        // The entry shows the circuit's default name followed by each end as module/channel.
        assertEquals("Trunk link - 3: 40/3 - 41/3", entries.get("1:3").toString());
        assertSame(entries, done.getValue());
    }
}
