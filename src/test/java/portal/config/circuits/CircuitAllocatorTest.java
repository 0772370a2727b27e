/*
 * Checks the circuit allocator against a StandInDevice: the rows it builds for a trunk, the
 * circuit that choosing a connection writes back, and the note shown when a far port is shared.
 * Two helpers read the device's circuit values and one end of a circuit row.
 */
package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import portal.publishers.RowTable;
import portal.publishers.Table;
import standin.StandInDevice;
import unnamed.Connection;

public class CircuitAllocatorTest {
    /**
     * Every circuit definition value on the device, each followed by '|', so a test can check the
     * last one written.
     */
    static String circuits(StandInDevice device) {
        StringBuffer text = new StringBuffer();
        int instances[] = device.instances("ObjectDefinitions.CIRCUIT_DEFINITION");
        for (int i = 0; i < instances.length; i++)
            text.append(device.get("ObjectDefinitions.CIRCUIT_DEFINITION", instances[i])).append('|');
        return text.toString();
    }

    static BundleConnectable end(Table circuits, int row, int end) {
        // end 0 or 1 picks which connectable of the pair in that circuit row.
        return (BundleConnectable) circuits.get(row, CircuitPublishers.connectablePairs[end].connectableKey);
    }

    @Test
    public void allocationShowsRangesAndFarEndsAndWritesAConnectionBack() {
        StandInDevice device = new StandInDevice();
        Connection connection = new Connection(device);
        Table circuits = CircuitPublishers.getCircuits(connection);
        BundleConnectable trunk = end(circuits, 0, 0);
        RowTable rows = CircuitAllocator.create(connection, trunk);
        // 1-4 to the other trunk, the one-way channel 5 as a multicast row, and the free 6-8
        assertEquals(3, rows.getRowCount());
        assertEquals("1-4", rows.get(0, CircuitAllocator.RANGE_KEY).toString());
        assertEquals(end(circuits, 0, 1), ((CircuitPort) rows.get(0, CircuitAllocator.CONNECTION_KEY)).getConnectable());
        assertEquals(Direction.OUTGOING, rows.get(1, CircuitAllocator.DIRECTION_KEY));
        assertEquals("6-8", rows.get(2, CircuitAllocator.RANGE_KEY).toString());
        assertTrue(((CircuitPort) rows.get(2, CircuitAllocator.CONNECTION_KEY)).isNotConnected());

        rows.set(2, CircuitAllocator.CONNECTION_KEY, CircuitPort.makeDisplay((Map) CircuitPort.createDisplayMap(connection).getValue(), end(circuits, 2, 1)));
        // The device text is the failure message, so a mismatch shows every circuit.
        assertTrue(circuits(device), circuits(device).endsWith("|40:STANDARD:DEFAULT:6-8 44:SHARED:DEFAULT:2-4|"));
        // a shared far port costs more than its channels: the note tells how much, not "{0}"
        int added = device.instances("ObjectDefinitions.CIRCUIT_DEFINITION")[3];
        device.set("ObjectDefinitions.CIRCUIT_DEFINITION", added, "40:STANDARD:DEFAULT:6-8 44:SHARED:SHARED:2-4");
        rows = CircuitAllocator.create(connection, trunk);
        // Row 2's first message must state the cost in Mbps.
        assertEquals("Uses 0.288 Mbps of the bus", ((java.util.List) rows.get(2, CircuitAllocator.MESSAGES_KEY)).get(0).toString());
    }
}
