package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

public class MulticastEditorTest {
    private final StandInDevice device = new StandInDevice();
    private java.awt.Container screen;

    /** The gateway's multicast rows, with a three-channel one-way circuit from trunk A to it. */
    private JTable gatewayRows() {
        device.set("ObjectDefinitions.CIRCUIT_DEFINITION", 45, "40:STANDARD:DEFAULT:6-8 44:SHARED:DEFAULT:2-4 uni");
        device.set("ObjectDefinitions.CIRCUIT_NAME", 45, "Tap|Tap a|Tap b|Tap c");
        screen = CircuitScreens.circuits(new Connection(device), true).getPanel();
        // the multicast screen lists the shared gateway; choosing it shows its multicast editor
        ((JTable) CircuitConfigViewTest.find(screen, JTable.class, new ArrayList()).get(0)).setRowSelectionInterval(0, 0);
        List tables = CircuitConfigViewTest.find(screen, JTable.class, new ArrayList());
        return (JTable) tables.get(tables.size() - 3);
    }

    private String circuit(int instance) {
        return device.get("ObjectDefinitions.CIRCUIT_DEFINITION", instance) + " named " + device.get("ObjectDefinitions.CIRCUIT_NAME", instance);
    }

    @Test
    public void multicastRowsShowEachOneWayChannelAndANewReceiverIsWritten() {
        JTable rows = gatewayRows();
        // the one-way channels from trunk A, then the first free port of the gateway
        assertEquals(5, rows.getRowCount());
        assertEquals(Direction.INCOMING, rows.getValueAt(0, 3));
        assertEquals("Tap:[Tap b]", rows.getValueAt(2, 4).toString());
        assertEquals("5", rows.getValueAt(4, 0).toString());
        rows.editCellAt(4, 1);
        ((JComboBox) rows.getEditorComponent()).setSelectedIndex(1);
        // the other circuits keep their channels and names, one circuit a channel
        assertEquals("40:STANDARD:DEFAULT:6 44:SHARED:DEFAULT:2 uni named Tap|Tap a", circuit(45));
        assertEquals("40:STANDARD:DEFAULT:7 44:SHARED:DEFAULT:3 uni named Tap|Tap b", circuit(46));
        assertEquals("40:STANDARD:DEFAULT:8 44:SHARED:DEFAULT:4 uni named Tap|Tap c", circuit(47));
        assertEquals("44:SHARED:DEFAULT:5 41:STANDARD:DEFAULT:5 uni", device.get("ObjectDefinitions.CIRCUIT_DEFINITION", 48));
    }

    @Test
    public void deleteSplitsTheChosenChannelOffItsCircuit() {
        JTable rows = gatewayRows();
        rows.setRowSelectionInterval(2, 2);
        CircuitEditorTest.button(screen, "DELETE_BUTTON").doClick();
        assertEquals("40:STANDARD:DEFAULT:6 44:SHARED:DEFAULT:2 uni named Tap|Tap a", circuit(45));
        assertEquals("40:STANDARD:DEFAULT:8 44:SHARED:DEFAULT:4 uni named Tap|Tap c", circuit(46));
    }

    @Test
    public void theFirstClickOnTheModeShowsTheFreeChannels() {
        gatewayRows();
        javax.swing.AbstractButton mode = CircuitEditorTest.button(screen, "MULTICAST");
        // the normal views show at the start, so the box is ticked; one click shows the free channels
        assertTrue(mode.isSelected());
        mode.doClick();
        assertFalse(CircuitEditorTest.button(screen, "DELETE_BUTTON").getParent().isVisible());
    }
}
