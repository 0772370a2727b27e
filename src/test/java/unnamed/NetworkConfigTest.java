/*
 * Checks network configuration editors against a StandInDevice opened in a fresh Session before
 * each test. Edits made through tables, pages and fields must reach the device, and invalid input
 * must leave the device value unchanged. Tests change widgets directly or build action events by
 * hand instead of showing windows.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import org.junit.Before;
import org.junit.Test;

import standin.StandInDevice;
import syviza.definition.Attributes;
import syviza.definition.ProtocolKeys;

public class NetworkConfigTest {
    private StandInDevice device;

    @Before
    public void open() {
        Session.open(device = new StandInDevice());
    }

    /**
     * Fakes a click by sending RouteTable an event whose source is a button with the given name,
     * so the name must match the one the table reacts to.
     */
    private static void press(RouteTable table, String name) {
        JButton button = new JButton();
        button.setName(name);
        table.actionPerformed(new ActionEvent(button, 0, ""));
    }

    @Test
    public void staticRoutesReachTheDeviceAndRefuseBadAddresses() {
        ConfigTabs tabs = new ConfigTabs(new ConnectionContext(new Connection(device)), null);
        // Five tabs; index 4 is selected below to reach the default gateway checkbox.
        assertEquals(5, tabs.tabbedPane.getTabCount());
        RouteTable table = (RouteTable) RouteTable.find(tabs.getPanel(), "StaticRoutingTable");
        assertEquals(2, table.getRowCount());
        // Row 1 of the table edits routeDestination instance 2.
        table.setValueAt("10.30.0.0", 1, 0);
        assertEquals("10.30.0.0", device.get("Attributes.routeDestination", 2));
        // An octet of 300 is refused, so the device keeps the earlier destination.
        table.setValueAt("10.300.0.0", 1, 0);
        assertEquals("10.30.0.0", device.get("Attributes.routeDestination", 2));
        table.setRowSelectionInterval(1, 1);
        // Copy then paste of selected row 1 creates instance 3 with the same destination.
        press(table, "CopyButton");
        press(table, "PasteButton");
        assertEquals("10.30.0.0", device.get("Attributes.routeDestination", 3));
        table.setRowSelectionInterval(1, 1);
        // Removing row 1 leaves two route instances on the device.
        press(table, "RemoveButton");
        assertEquals(2, device.instances("Attributes.routeDestination").length);
        tabs.tabbedPane.setSelectedIndex(4);
        JCheckBox gateway = (JCheckBox) RouteTable.find(tabs.getPanel(), "DefaultGatewayCheckBox");
        assertTrue(gateway.isSelected());
        // Unticking the default gateway is expected to clear the destination of instance 1.
        gateway.doClick();
        assertNull(device.get("Attributes.routeDestination", 1));
    }

    @Test
    public void portSettingsAreReadAndWritten() {
        PortSettings settings = new PortSettings();
        NetworkPortSettingsPage page = new NetworkPortSettingsPage("port", null, null, settings);
        // read fills settings from the device; write sends settings back.
        page.read();
        assertEquals("Management port", settings.getDescription());
        settings.setName("uplink");
        page.write();
        assertEquals("uplink", device.get("ProtocolKeys.IP_PORT_NAME", 0));
        // On read a description longer than 40 characters is cut to 40 and one warning is
        // recorded.
        device.set("ProtocolKeys.IP_PORT_DESCRIPTION", 0, "a description of more than forty characters");
        page.read();
        assertEquals(40, settings.getDescription().length());
        assertEquals(1, page.warnings.size());
    }

    @Test
    public void addressRangesAreSyncedAndAddressesChecked() {
        AddressingTable ranges = new AddressingTable();
        assertEquals(2, ranges.getRowCount());
        assertEquals(Field.DISABLED, ranges.ranges.get(1).getStatus());
        // One edit of row 0 writes RANGE_START on instance 33 and sets RANGE_STATUS of instance 34
        // to 2.
        ranges.setValueAt("10.0.0.20", 0, 0);
        assertEquals("10.0.0.20", device.get("ProtocolKeys.RANGE_START", 33));
        assertEquals(Integer.valueOf(2), device.get("ProtocolKeys.RANGE_STATUS", 34));
        // The three-part end address must leave instance 33's RANGE_END at 10.0.0.50.
        ranges.setValueAt("10.0.0", 0, 1);
        assertEquals("10.0.0.50", device.get("ProtocolKeys.RANGE_END", 33));
        AddressField address = new AddressField(AddressKind.IP_ADDRESS);
        assertEquals("192.168.1.10", address.getText());
        address.setText("192.168.1.99");
        // postActionEvent commits the text as Enter would; the three-part address below is not
        // written, so the earlier value stays.
        address.postActionEvent();
        assertEquals("192.168.1.99", device.get(ProtocolKeys.IP_ADDRESS_1.getName(), 0));
        address.setText("192.168.1");
        address.postActionEvent();
        assertEquals("192.168.1.99", device.get(ProtocolKeys.IP_ADDRESS_1.getName(), 0));
    }
}
