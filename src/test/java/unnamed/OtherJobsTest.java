/*
 * Tests value types, converters and several device-backed panels built on a Connection around a
 * StandInDevice, without opening a Session. JUnit creates a new instance per test method, so
 * device and connection start fresh each time. The find helper returns the first component of a
 * given class in a depth-first walk, so each test relies on the first JLabel, JTable or JTextField
 * being the one it means.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.Test;

import portal.publishers.Row;
import portal.publishers.ValueFormatter;
import portal.publishers.ValuePublisher;

import standin.StandInDevice;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;
import syviza.definition.ProtocolKeys;

public class OtherJobsTest {
    private final StandInDevice device = new StandInDevice();
    private final Connection root = new Connection(device);

    /**
     * The node itself is checked before its children, so a match at the root wins; for a
     * non-container the loop ends at once because the instanceof test fails.
     */
    private static Component find(Component component, Class type) {
        if(type.isInstance(component))
            return component;
        for(int i = 0; component instanceof Container && i < ((Container) component).getComponentCount(); i++) {
            Component found = find(((Container) component).getComponent(i), type);
            if(found != null)
                return found;
        }
        return null;
    }

    private static BigDecimal n(int value) {
        return BigDecimal.valueOf(value);
    }

    @Test
    public void theRangeValueStaysWithinItsBoundsAndOthersAreRefused() {
        // Bounds 20 to 100, step 1, no decimals: 50.4 is stored as 50.
        BoundedDecimalValue range = new BoundedDecimalValue(n(20), n(100), BigDecimal.ONE, 0, true);
        range.setValidated(new BigDecimal("50.4"));
        assertEquals(n(50), range.getValue());
        try {
            // Values past either bound throw and leave the stored 50 in place.
            range.setValidated(n(101));
            fail();
        } catch(AboveMaximumException e) {}
        try {
            range.setValidated(n(19));
            fail();
        } catch(BelowMinimumException e) {}
        assertEquals(n(50), range.getValue());
        // Raising the minimum above the stored value pulls the value up to 60.
        range.setMinimum(n(60));
        assertEquals(n(60), range.getValue());
        try {
            // A minimum above the maximum is refused at construction.
            new BoundedDecimalValue(BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0, true);
            fail();
        } catch(IllegalArgumentException e) {}
        // With the extra flag, 12 on a step of 5 from 0 becomes 15 rather than the nearer 10.
        BoundedDecimalValue clamped = new BoundedDecimalValue(BigDecimal.ZERO, n(100), n(5), 0, true, true);
        assertEquals(n(15), clamped.normalize(n(12), 0));
    }

    @Test
    public void commandValuesConvertBothWaysAndAWordIsRefused() {
        CommandValueConverter standard = new CommandValueConverter();
        CommandValueConverter alternate = new CommandValueConverter(true);
        // The standard converter round-trips true and maps false to 2; the alternate one maps
        // false to 0.
        assertEquals(Boolean.TRUE, standard.convertValue(standard.convertBack(Boolean.TRUE)));
        assertEquals(new NumericValue(2), standard.convertBack(Boolean.FALSE));
        assertEquals(Boolean.FALSE, standard.convertValue(new NumericValue(2)));
        assertEquals(new NumericValue(0), alternate.convertBack(Boolean.FALSE));
        assertEquals(Boolean.FALSE, alternate.convertValue(new NumericValue(0)));
        try {
            // A String is not parsed; it must fail with ClassCastException.
            standard.convertValue("enabled");
            fail();
        } catch(ClassCastException e) {}
    }

    @Test
    public void theMasterLabelFollowsTheDevice() {
        JLabel label = (JLabel) find(GeneralScreens.master(root).getPanel(), JLabel.class);
        // The label shows the address, the master and a bracketed name; setting REQUESTED_MASTER
        // to Node A removes the bracket.
        assertEquals("239.192.0.70: Node A (Node B)", label.getText());
        device.set("ObjectDefinitions.REQUESTED_MASTER", 0, "Node A");
        assertEquals("239.192.0.70: Node A", label.getText());
    }

    @Test
    public void aGroupCombinesItsMembersAndWritesToEach() {
        ConnectionGroup group = new ConnectionGroup(root);
        // MIXED is shown while members differ; setting the value writes it to each member, after
        // which the real value shows.
        ValuePublisher description = group.buildValue(ObjectDefinitions.DESCRIPTION, "MIXED");
        assertEquals("MIXED", description.getValue());
        description.set("Same");
        assertEquals("Same", device.get("ObjectDefinitions.DESCRIPTION", 61));
        assertEquals("Same", description.getValue());
        // Each tributary name passes through the formatter, gaining the T prefix, and the row
        // carries its instance key.
        List names = group.buildSource(new ObjectDefinition[] { ProtocolKeys.TRIBUTARY_NAME }, new ValueFormatter[] { v -> "T " + v }).getList();
        assertTrue(names.contains(new Row(java.util.Collections.singletonMap(ProtocolKeys.TRIBUTARY_NAME, "T E1-1"), new Key(6101))));
    }

    @Test
    public void theHostListShowsWhichHostsAnsweredAndAreKnown() {
        // The setting is removed right after the panel is built, so the known column must hold
        // what was read at build time.
        root.getSettings().put("knownHosts", "mgmt-a, backup");
        Container panel = GeneralScreens.hosts(root).getPanel();
        root.getSettings().remove("knownHosts");
        JTable table = (JTable) find(panel, JTable.class);
        assertEquals("mgmt-b", table.getValueAt(1, 0));
        assertEquals(Boolean.FALSE, table.getValueAt(1, 2));
        assertEquals(Boolean.TRUE, table.getValueAt(2, 2));
        JLabel note = (JLabel) find(panel, JLabel.class);
        // HOSTS_UNANSWERED shows while a host has not answered; marking instance 71 as pinged
        // turns the note into a single space.
        assertEquals("HOSTS_UNANSWERED", note.getText());
        device.set("ObjectDefinitions.PINGED", 71, Boolean.TRUE);
        assertEquals(" ", note.getText());
    }

    @Test
    public void theGatewayIsEditableWhileItsInterfaceIsEnabled() {
        InterfaceEditor editor = new InterfaceEditor(root.forKey(new Key(70)));
        JTextField gateway = (JTextField) find(editor.panel, JTextField.class);
        assertTrue(gateway.isEnabled());
        assertTrue(editor.isGatewaySet());
        ((JCheckBox) find(editor.panel, JCheckBox.class)).doClick();
        assertEquals(Boolean.FALSE, device.get("ObjectDefinitions.INTERFACE_ENABLED", 70));
        assertFalse(gateway.isEnabled());
    }

    @Test
    public void theGatewayClosesWhenItsInterfaceBecomesLoopback() {
        InterfaceEditor editor = new InterfaceEditor(root.forKey(new Key(70)));
        JTextField gateway = (JTextField) find(editor.panel, JTextField.class);
        // Switching the kind to loopback disables the gateway field without any click on the
        // checkbox.
        device.set("ObjectDefinitions.INTERFACE_KIND", 70, "loopback");
        assertFalse(gateway.isEnabled());
    }

    @Test
    public void thePortPickedIsTheModulesSelectedPort() {
        JList list = new PortSelectionPanel(root.forKey(new Key(1))).list;
        // The selected entry renders as Port 2, and picking index 2 writes 3, so SELECTED_PORT
        // counts from one.
        assertEquals("Port 2", ((JLabel) list.getCellRenderer().getListCellRendererComponent(list, list.getSelectedValue(), 1, true, false)).getText());
        list.setSelectedIndex(2);
        assertEquals(Integer.valueOf(3), device.get("ObjectDefinitions.SELECTED_PORT", 1));
    }

    @Test
    public void escapeClosesADialog() {
        BaseDialog dialog = new BaseDialog(null, "dialog", false);
        dialog.pack();
        // pack makes the dialog displayable, so isDisplayable turning false after the Escape
        // binding runs shows the dialog was disposed.
        dialog.getRootPane().getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0)).actionPerformed(new ActionEvent(dialog, 0, ""));
        assertFalse(dialog.isDisplayable());
    }
}
