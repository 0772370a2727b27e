package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import standin.StandInDevice;

public class InterfacesTest {
    private StandInDevice device;
    private Connection connection;

    @Before
    public void open() {
        Session.open(device = new StandInDevice());
        connection = new Connection(device);
    }

    @Test
    public void routingPropertiesOfTheInterfaces() {
        RoutingTabsPanel routing = new RoutingTabsPanel();
        // refresh loads the interface rows through a context built on the connection.
        routing.refresh(new ConnectionContext(connection));
        assertEquals(3, routing.tabs.getRowCount());
        assertEquals("eth0", routing.tabs.getValueAt(0, 3));
        // Row 0 is device instance 1, so the flag is written there.
        routing.tabs.setValueAt(Boolean.FALSE, 0, 2);
        assertEquals(Boolean.FALSE, device.get("RouteProperties.enabledFlag", 1));
        routing.tabs.setValueAt("lan0", 0, 3);
        assertEquals("lan0", device.get("InterfaceProperties.nameKey", 1));
        javax.swing.JTable table = routing.tabs.getTable();
        // Starts an edit on column 5 to get its combo editor; choosing crossed writes code 2.
        assertTrue(table.editCellAt(0, 5));
        ((javax.swing.JComboBox) table.getEditorComponent()).setSelectedItem(syviza.definition.MdixMode.crossed);
        assertEquals(2, device.get("InterfaceProperties.mdixKey", 1));
    }

    @Test
    public void interfaceTableSelectionAndAction() {
        InterfaceSettingsPanel interfaces = new InterfaceSettingsPanel(connection);
        javax.swing.JTable table = MonitorTest.table((java.awt.Container) interfaces.getComponent());
        assertEquals(3, table.getRowCount());
        assertEquals(Boolean.TRUE, table.getValueAt(0, 1));
        // Ticking row 1 writes that interface's name as the selection at instance 0.
        table.setValueAt(Boolean.TRUE, 1, 1);
        assertEquals("if2", device.get("InterfaceTable.SELECTION", 0));
        // The action sets the flag column on instance 2, the row that was just selected.
        interfaces.actionButton.doClick();
        assertEquals(Boolean.TRUE, device.get("InterfaceTable.FLAG_COLUMN", 2));
    }
}
