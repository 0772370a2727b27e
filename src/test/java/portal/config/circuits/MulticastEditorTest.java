package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import portal.publishers.Table;
import standin.StandInDevice;
import unnamed.Connection;

public class MulticastEditorTest {
    @Test
    public void multicastRowsShowEachOneWayChannelAndANewReceiverIsWritten() {
        StandInDevice device = new StandInDevice();
        Connection connection = new Connection(device);
        Table circuits = CircuitPublishers.getCircuits(connection);
        CircuitEditorPanel editor = new CircuitEditorPanel(connection, CircuitAllocatorTest.end(circuits, 2, 1));
        // the one-way channel from trunk A, then the first free port of the gateway
        assertEquals(2, editor.rows.getRowCount());
        assertEquals(Direction.INCOMING, editor.rows.get(0, editor.columns.direction()));
        assertEquals("2", editor.rows.get(1, editor.columns.localPort()).toString());
        BundleConnectable trunkB = CircuitAllocatorTest.end(circuits, 0, 1);
        editor.rows.set(1, editor.columns.remote(), CircuitPort.makeDisplay((Map) CircuitPort.createDisplayMap(connection).getValue(), trunkB));
        String stored = CircuitAllocatorTest.circuits(device);
        assertTrue(stored, stored.endsWith("|44:SHARED:DEFAULT:2 41:STANDARD:DEFAULT:5 uni|"));
    }
}
