package portal.config.ethernet.gev3;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import portal.ui.widgets.LabeledField;

import unnamed.CircuitType;
import unnamed.Config;
import unnamed.Connection;
import unnamed.Messages;

import wmt.common.framework.Key;

/** The configuration view, the port list and the LSP peers. */
public class EthernetConfigTest {
    final standin.StandInDevice device = new standin.StandInDevice();
    final Connection ethernet = new Connection(device).forKey(new Key(1));

    @Test
    public void sixTabsAndTheNumberField() throws Exception {
        EthernetConfigPanel view = new EthernetConfigPanel(ethernet);
        JTabbedPane tabs = (JTabbedPane) PortScreensTest.find(view.getPanel(), JTabbedPane.class, new ArrayList()).get(0);
        assertEquals(6, tabs.getTabCount());
        assertEquals(Messages.PORT_SETTINGS_TAB.get(), tabs.getTitleAt(0));
        assertEquals(Messages.CHANNEL_TAB.get(), tabs.getTitleAt(5));
        // The field is reached by reflection; setAccessible lets the test read it whatever its
        // declared access.
        java.lang.reflect.Field field = EthernetConfigPanel.class.getDeclaredField("labeledField");
        field.setAccessible(true);
        JTextField number = (JTextField) ((LabeledField) field.get(view)).getComponent();
        assertEquals("1500", number.getText());
        // 70000 is refused and the device keeps 1500, while 65535 is written, so the accepted
        // upper limit lies somewhere between these two values.
        number.setText("70000");
        number.postActionEvent();
        assertEquals(Integer.valueOf(1500), device.get("Parameters.NUMBER_VALUE", 1));
        number.setText("65535");
        number.postActionEvent();
        assertEquals(Integer.valueOf(65535), device.get("Parameters.NUMBER_VALUE", 1));
    }

    @Test
    public void portListOnlineAndOffline() {
        GeV3PortPanel ports = new GeV3PortPanel();
        ports.load(ethernet);
        List labels = new ArrayList();
        for(Object label : PortScreensTest.find(ports.content, JLabel.class, new ArrayList()))
            labels.add(((JLabel) label).getText());
        assertEquals("[WAN, LAN 1, LAN 2, Mgmt]", labels.toString());
        // With this property set, load builds an option list instead of the port labels. It is
        // cleared in finally so that tests run later see online mode.
        System.setProperty("wmt.offline", "true");
        try {
            ports.load(ethernet);
            JList options = (JList) PortScreensTest.find(ports.content, JList.class, new ArrayList()).get(0);
            assertEquals(6, options.getModel().getSize());
            // The list holds six options, and the first one is the string "3".
            assertEquals("3", options.getModel().getElementAt(0));
        } finally {
            System.clearProperty("wmt.offline");
        }
    }

    @Test
    public void lspPeersAndTheirLock() {
        GeV3ChannelPanel lsp = new GeV3ChannelPanel(ethernet);
        JTable table = PortScreensTest.table(lsp.getComponent());
        assertEquals(4, table.getRowCount());
        // Writing port 3 into row 0, column 2 sets REMOTE_PEER of instance 1 to 3.
        table.setValueAt(Config.of(CircuitType.port, 3, 0, 0), 0, 2);
        assertEquals(Integer.valueOf(3), device.get("Definitions.REMOTE_PEER", 1));
        // Row 0 can be edited and row 2 cannot, so the lock applies per row.
        assertTrue(table.isCellEditable(0, 2));
        assertFalse(table.isCellEditable(2, 2));
    }
}
