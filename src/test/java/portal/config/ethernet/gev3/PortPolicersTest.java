/*
 * Shows the port policer table of an extended device in a real frame, so that the popup editor and
 * its buttons report isShowing. The test edits a port's rate in the popup and checks the device.
 * It saves the policer under a name in the "policies" preferences and then deletes it. The frame
 * and that preference node are removed after each test.
 */
package portal.config.ethernet.gev3;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import unnamed.Connection;
import unnamed.Messages;

import wmt.common.framework.Key;

public class PortPolicersTest {
    final standin.StandInDevice device = new standin.StandInDevice();
    final Connection ethernet = new Connection(device).forKey(new Key(1));
    /**
     * Set by show and disposed in close, so every test must call show before it ends.
     */
    JFrame frame;

    static {
        // Runs when the class is initialized, so the policy presets are kept under a separate test
        // preferences root.
        System.setProperty("wmt.preferences", "wmt-test-eth2");
    }

    @After
    public void close() throws Exception {
        // The frame is disposed on the dispatch thread, where it was created.
        SwingUtilities.invokeAndWait(() -> frame.dispose());
        wmt.common.app.Application.getPreferences().node("policies").removeNode();
    }

    /**
     * The screen is put in a visible 800 by 500 frame before the table is looked up, because the
     * popup and the checks on isShowing need a showing window.
     */
    JTable show(javax.swing.JComponent screen) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            frame = new JFrame();
            frame.add(screen);
            frame.setSize(800, 500);
            frame.setVisible(true);
        });
        return QueueSchedulingTest.tableOf(screen);
    }

    /**
     * Clicks every showing button with this text, each on the dispatch thread; hidden buttons with
     * the same label are skipped.
     */
    void click(String text) throws Exception {
        List buttons = new ArrayList();
        MapTablesTest.collect(frame, AbstractButton.class, buttons);
        for(Object b : buttons)
            if(text.equals(((AbstractButton) b).getText()) && ((AbstractButton) b).isShowing())
                SwingUtilities.invokeAndWait(() -> ((AbstractButton) b).doClick());
    }

    /** On an extended device, a port's policer edited in the popup reaches the device; it is saved under a name and deleted. */
    @Test
    public void policerEditedInThePopup() throws Exception {
        // The popup test needs the EXTENDED device type.
        device.set("DeviceTypes.TYPE", 0, "EXTENDED");
        JTable table = show(new PortPolicerPanel(ethernet).getComponent());
        assertEquals(4, table.getRowCount());
        assertEquals("(5000 Kbps,6000 Bytes)", ((PolicerConfig) table.getValueAt(1, 1)).getGreenText());
        SwingUtilities.invokeAndWait(() -> table.editCellAt(1, 2));
        // Waits half a second so the popup opened by editCellAt is showing before its fields are
        // searched.
        Thread.sleep(500);
        List fields = new ArrayList();
        MapTablesTest.collect(frame, JTextField.class, fields);
        JTextField search = null, rate = null;
        // Of the showing fields, the one holding 5000 is the rate of row 1; any other showing
        // field is taken as the name field, and the last one found wins.
        for(Object f : fields)
            if(((JTextField) f).isShowing())
                if("5000".equals(((JTextField) f).getText()))
                    rate = (JTextField) f;
                else
                    search = (JTextField) f;
        PolicerRulesTest.type(rate, "7000");
        // Row 1 is the second port, so the new rate lands on instance 2.
        assertEquals(7000, device.get("ObjectDefinitions.ceConfigPolicerTbcir", 2));
        JTextField name = search;
        SwingUtilities.invokeAndWait(() -> name.setText("fast"));
        click(Messages.SELECT.text());
        // SELECT with the name "fast" stores a preset node of that name, and the APPLY click that
        // follows removes it again.
        assertTrue(wmt.common.app.Application.getPreferences().node("policies/PolicerCodec").nodeExists("fast"));
        click(Messages.APPLY.text());
        assertFalse(wmt.common.app.Application.getPreferences().node("policies/PolicerCodec").nodeExists("fast"));
    }
}
