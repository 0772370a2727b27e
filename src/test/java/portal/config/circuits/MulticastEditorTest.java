package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

public class MulticastEditorTest {
    @Test
    public void multicastRowsShowEachOneWayChannelAndANewReceiverIsWritten() {
        StandInDevice device = new StandInDevice();
        java.awt.Container screen = CircuitScreens.circuits(new Connection(device), true).getPanel();
        // the multicast screen lists the shared gateway; choosing it shows its multicast editor
        ((JTable) CircuitConfigViewTest.find(screen, JTable.class, new ArrayList()).get(0)).setRowSelectionInterval(0, 0);
        List tables = CircuitConfigViewTest.find(screen, JTable.class, new ArrayList());
        JTable rows = (JTable) tables.get(tables.size() - 3);
        // the one-way channel from trunk A, then the first free port of the gateway
        assertEquals(2, rows.getRowCount());
        assertEquals(Direction.INCOMING, rows.getValueAt(0, 3));
        assertEquals("2", rows.getValueAt(1, 0).toString());
        rows.editCellAt(1, 1);
        ((JComboBox) rows.getEditorComponent()).setSelectedIndex(1);
        String stored = CircuitAllocatorTest.circuits(device);
        assertTrue(stored, stored.endsWith("|44:SHARED:DEFAULT:2 41:STANDARD:DEFAULT:5 uni|"));
    }
}
