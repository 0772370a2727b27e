package portal.config.ethernet.gev3;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

import unnamed.Connection;
import unnamed.Messages;
import unnamed.SpeedDuplex;

import wmt.common.framework.Key;

/** The port grouping, port settings, speed/duplex, tag settings and port sets. */
public class PortScreensTest {
    final standin.StandInDevice device = new standin.StandInDevice();
    final Connection ethernet = new Connection(device).forKey(new Key(1));

    static {
        // Runs when the class is initialized, before any test uses preferences, so that saved
        // presets go under wmt-test-eth1.
        System.setProperty("wmt.preferences", "wmt-test-eth1");
    }

    @After
    public void clearPresets() throws Exception {
        // Deletes the whole test root, so every test starts with no saved presets.
        Preferences.userRoot().node("wmt-test-eth1").removeNode();
    }

    /** The components of a kind in the container, in the order of the tree. */
    static List find(Component c, Class type, List found) {
        if(type.isInstance(c))
            found.add(c);
        for(int i = 0; c instanceof Container && i < ((Container) c).getComponentCount(); i++)
            find(((Container) c).getComponent(i), type, found);
        return found;
    }

    /**
     * The first table in tree order.
     */
    static JTable table(Component c) {
        return (JTable) find(c, JTable.class, new ArrayList()).get(0);
    }

    @Test
    public void presetsRegroupThePorts() throws Exception {
        ConfigPanel config = new ConfigPanel();
        config.update(ethernet);
        JComboBox presets = (JComboBox) find(config.getComponent(), JComboBox.class, new ArrayList()).get(0);
        // One group per module puts port 1 in group 1 and port 2 in group 0; with two groups per
        // module, port 3 ends in group 2.
        presets.setSelectedItem(Messages.ONE_GROUP_PER_MODULE.format());
        assertEquals(Integer.valueOf(1), device.get("Attributes.PORT_GROUP", 1));
        assertEquals(Integer.valueOf(0), device.get("Attributes.PORT_GROUP", 2));
        presets.setSelectedItem(Messages.TWO_GROUPS_PER_MODULE.format());
        assertEquals(Integer.valueOf(2), device.get("Attributes.PORT_GROUP", 3));
        // Lets the queued button updates run before their labels are read.
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        List buttons = find(config.getComponent(), AbstractButton.class, new ArrayList());
        // The second-to-last button in tree order is expected to carry the primary button text.
        assertTrue(((AbstractButton) buttons.get(buttons.size() - 2)).getText().startsWith("PRIMARY_BUTTON_TEXT"));
    }

    @Test
    public void portSettingsWriteTheDevice() {
        PortSettingsPanel settings = new PortSettingsPanel(false);
        settings.load(ethernet);
        JTable table = table(settings.getComponent());
        assertEquals(4, table.getRowCount());
        table.setValueAt("Uplink", 0, 2);
        assertEquals("Uplink", device.get("Attributes.PORT_NAME", 1));
        // 300 is not written as given: instance 1 ends at 10, while the 77 typed for row 1 is
        // stored as it is.
        table.setValueAt("300", 0, 4);
        table.setValueAt("77", 1, 4);
        assertEquals(Integer.valueOf(10), device.get("Attributes.PORT_PARAMETER", 1));
        assertEquals(Integer.valueOf(77), device.get("Attributes.PORT_PARAMETER", 2));
        // A single speed and duplex choice is split into two device fields: HALF_100 gives speed
        // 100 and duplex 1.
        table.setValueAt(SpeedDuplex.HALF_100, 2, 5);
        assertEquals(Integer.valueOf(100), device.get("PortFields.SPEED_FIELD", 3));
        assertEquals(Integer.valueOf(1), device.get("PortFields.DUPLEX_FIELD", 3));
    }

    @Test
    public void speedAndDuplexOfEnabledPorts() {
        SpeedDuplexPanel speed = new SpeedDuplexPanel(false);
        speed.update(ethernet);
        JTable table = table(speed.getComponent());
        assertEquals(4, table.getRowCount());
        // 20000 is refused and port 1 keeps 1522; 2000 is written for port 2, and FULL_100 is
        // stored as the single code 402.
        table.setValueAt("20000", 0, 2);
        table.setValueAt("2000", 1, 2);
        table.setValueAt(SpeedDuplex.FULL_100, 1, 4);
        assertEquals(Integer.valueOf(1522), device.get("Attributes.MAX_FRAME_SIZE", 1));
        assertEquals(Integer.valueOf(2000), device.get("Attributes.MAX_FRAME_SIZE", 2));
        assertEquals(Integer.valueOf(402), device.get("Attributes.SPEED_DUPLEX", 2));
    }

    @Test
    public void tagSettingsAndDuplicateVids() {
        // A TPID choice of 37120 is seeded, and the tag table's combo then offers the set {37120}
        // as its fifth item.
        device.set("TableValues.INGRESS_TPID_CHOICES", 5, "37120");
        TagSettingsPanel tags = new TagSettingsPanel(ethernet);
        tags.update(ethernet);
        List tables = find(tags.getComponent(), JTable.class, new ArrayList());
        JTable rows = (JTable) tables.get(0);
        assertEquals(4, rows.getRowCount());
        // The TPID editor is built for row 0 so that its items can be read without opening it.
        JComboBox tpids = (JComboBox) rows.getCellEditor(0, 2).getTableCellEditorComponent(rows, null, false, 0, 2);
        assertEquals("the TPID sets that the device offers", java.util.Set.of(37120), tpids.getItemAt(4));
        // 4096 is refused, and the next value, 42, is the one the device keeps.
        rows.setValueAt("4096", 0, 5);
        rows.setValueAt("42", 0, 5);
        assertEquals(Integer.valueOf(42), device.get("ObjectDefinitions.VLAN_ID", 1));
        // Setting instance 2's ingress VID to 100 gives the validator a row to compare against.
        device.set("ObjectDefinitions.INGRESS_VID", 2, Integer.valueOf(100));
        DuplicateRowValidator duplicates = new DuplicateRowValidator(tags, syviza.definition.ObjectDefinitions.INGRESS_VID);
        portal.publishers.Table pairs = ethernet.select(new syviza.definition.ObjectDefinition[] { syviza.definition.ObjectDefinitions.INGRESS_VID });
        // The element built for arguments 1, 0 is marked DUPLICATE_ROW, while the one for 1, 1
        // carries a null text.
        assertEquals("DUPLICATE_ROW", duplicates.createElement(pairs, 1, 0).toString());
        assertNull(duplicates.createElement(pairs, 1, 1).toString());
    }

    @Test
    public void aVlanKeepsItsThirtySecondPort() {
        // 1 | 1 << 31 sets bits 0 and 31; as an int that is negative (-2147483647), yet the bits
        // must still show as ports 1 and 32.
        device.set("ObjectDefinitions.MEMBER_SET", 4, Integer.valueOf(1 | 1 << 31));
        TagSettingsPanel tags = new TagSettingsPanel(ethernet);
        tags.update(ethernet);
        JTable rows = table(tags.getComponent());
        assertEquals("[Port 1, Port 32]", rows.getValueAt(3, 6).toString());
    }

    @Test
    public void portSetsRewriteTheChannels() throws Exception {
        // Creating this settings node means a saved port set named "mine" exists for the EXTENDED
        // type, and it should appear last in the combo.
        wmt.common.app.AppContext.getSettings().node("EXTENDED/mine");
        device.set("DeviceTypes.TYPE", 0, "EXTENDED");
        PortSetConfigPanel sets = new PortSetConfigPanel();
        sets.load(ethernet);
        javax.swing.JList results = (javax.swing.JList) find(sets.getComponent(), javax.swing.JList.class, new ArrayList()).get(0);
        // At least one of the first two result entries contains the PORT_SET: prefix.
        assertTrue(java.util.Arrays.asList(((javax.swing.ListModel) results.getModel()).getElementAt(0), ((javax.swing.ListModel) results.getModel()).getElementAt(1)).toString().contains("PORT_SET: "));
        // The editable table model is read by reflection; setAccessible lets the test reach the
        // declared field.
        java.lang.reflect.Field model = PortSetConfigPanel.class.getDeclaredField("tableModel");
        model.setAccessible(true);
        JTable table = ((unnamed.EditableTable) model.get(sets)).getTable();
        assertEquals(4, table.getRowCount());
        assertEquals("P1", table.getValueAt(0, 0));
        // Entering 3 in row 0, column 1 writes 1 to START_FIELD of instance 1.
        table.setValueAt("3", 0, 1);
        assertEquals(Integer.valueOf(1), device.get("PortFields.START_FIELD", 1));
        JComboBox presets = (JComboBox) find(sets.getComponent(), JComboBox.class, new ArrayList()).get(0);
        assertEquals("the sets kept for the device's type", "mine", presets.getItemAt(presets.getItemCount() - 1));
        // The all-ports set writes PORTS_FIELD 0 on instance 1 and RANGE_FIELD "1" on instance 2,
        // and the table then shows 0 in row 0.
        presets.setSelectedItem(Messages.ALL_PORTS_SET.format());
        assertEquals(Integer.valueOf(0), device.get("PortFields.PORTS_FIELD", 1));
        assertEquals("1", device.get("PortFields.RANGE_FIELD", 2));
        assertEquals("0", String.valueOf(table.getValueAt(0, 1)));
    }
}
