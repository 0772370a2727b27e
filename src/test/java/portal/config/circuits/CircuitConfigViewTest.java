/*
 * Checks the circuit screens built by CircuitScreens and CircuitConfigEditor against a
 * StandInDevice. It covers the single view's port and channel tables, how they follow device
 * changes made while the screen is open, and how an invalid circuit definition is reported and
 * then removed. The static find helper is also used by the other screen tests to locate Swing
 * components inside a built panel.
 */
package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

public class CircuitConfigViewTest {
    /** The components of a kind in the container, in the order of the tree. */
    static List find(Container c, Class type, List found) {
        // The walk is depth-first, so a parent that matches is added before any matches inside it.
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                found.add(k);
            if (k instanceof Container)
                find((Container) k, type, found);
        }
        // The caller's list is filled and returned, so a fresh ArrayList can be passed in and the
        // result used directly.
        return found;
    }

    @Test
    public void circuitsScreenListsThePortsAndShowsTheChosenPortsChannels() {
        StandInDevice device = new StandInDevice();
        List tables = find(CircuitScreens.circuits(new Connection(device), false).getPanel(), JTable.class, new ArrayList());
        // Tables come back in tree order: the first JTable is the ports table and the second is
        // the channels table.
        JTable ports = (JTable) tables.get(0), channels = (JTable) tables.get(1);
        // the single view leaves the shared gateway to the multicast view
        assertEquals(4, ports.getRowCount());
        assertEquals("5", ports.getValueAt(0, 2).toString());
        // Selecting the second port row makes the channels table show that port's channel runs,
        // the first of which covers 1-4.
        ports.setRowSelectionInterval(1, 1);
        assertEquals(2, channels.getRowCount());
        assertEquals("1-4", channels.getValueAt(0, 0).toString());
        // a module added while the screen runs counts at once the circuit that names it
        device.set("ObjectDefinitions.CIRCUIT_DEFINITION", 44, "45:STANDARD:DEFAULT:1-3 41:STANDARD:DEFAULT:5-7");
        device.set("ObjectDefinitions.DESCRIPTION", 45, "Trunk C");
        device.set("ObjectDefinitions.MODULE_CAPACITY", 45, Integer.valueOf(8));
        device.set("ObjectDefinitions.MODULE_DEFINITION", 45, "circuit STANDARD STANDARD STANDARD");
        // The new module appears as the fifth port row, and its count reads 3 because the added
        // circuit's end on module 45 spans 1-3.
        assertEquals("3", ports.getValueAt(4, 2).toString());
    }

    @Test
    public void invalidCircuitsAreToldAndFixedByRemovingThem() {
        StandInDevice device = new StandInDevice();
        device.set("ObjectDefinitions.CIRCUIT_DEFINITION", 47, "40:NO_SUCH_TYPE:DEFAULT:1");
        device.set("ObjectDefinitions.CIRCUIT_NAME", 47, "bad <one>");
        // createTable gives a publisher whose value is the editor, and the value is read again
        // later to see the refreshed state.
        portal.publishers.Publisher issue = CircuitConfigEditor.createTable(new Connection(device));
        CircuitConfigEditor editor = (CircuitConfigEditor) issue.getValue();
        assertTrue(editor.hasProblems());
        // getDetails puts the bad definition's text inside html tags, followed by a line break.
        assertEquals("<html>40:NO_SUCH_TYPE:DEFAULT:1<br></html>", editor.getDetails());
        editor.fix();
        // Four CIRCUIT_DEFINITION instances remain once the invalid one is gone, and a fresh read
        // of the publisher reports no problems.
        assertEquals(4, device.instances("ObjectDefinitions.CIRCUIT_DEFINITION").length);
        assertFalse(((CircuitConfigEditor) issue.getValue()).hasProblems());
    }
}
