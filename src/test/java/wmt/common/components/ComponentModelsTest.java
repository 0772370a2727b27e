package wmt.common.components;

import static org.junit.Assert.*;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import portal.publishers.TablePublisher;

import standin.StandInDevice;
import unnamed.*;

import wmt.common.framework.Key;
import wmt.common.framework.ServiceContext;
import wmt.common.framework.TimeStamp;

import syviza.definition.ObjectDefinition;

/** CMP-6 to CMP-10: the public calls of the components on the stand-in device. */
public class ComponentModelsTest {
    final StandInDevice device = new StandInDevice();
    final Connection unit = new Connection(device).forKey(new Key(10));
    final ServiceContext context = new ServiceContext();

    @Test
    public void settingsControllerFlagsReachTheDevice() {
        SettingsState state = new SettingsState(context, unit);
        SettingsController settings = new SettingsController(context, state, state);
        List changes = new ArrayList();
        settings.addModelChangeListener(e -> changes.add(e));
        settings.setFlagOne(true);
        settings.setFlagThree(true);
        settings.setSettingsValue(new SettingValue(7));
        assertEquals(Boolean.TRUE, device.get("SettingsState.PRIMARY", 10));
        assertEquals(7, device.get("SettingsState.VALUE", 10));
        assertTrue(settings.isFlagOne() && !settings.isFlagTwo() && settings.isFlagThree() && !settings.isFlagFour());
        device.set("SettingsState.ACTIVE", 10, Boolean.TRUE);
        assertTrue(settings.isFlagFour());
        assertTrue(changes.size() >= 4);
        try {
            new SettingsController(context, null, state);
            fail("no collector");
        }
        catch(NullPointerException e) {
        }
    }

    @Test
    public void passwordCipherRoundTrip() {
        PasswordCipher cipher = new PasswordCipher();
        byte secret[] = cipher.encrypt("routes".getBytes(), "key1".toCharArray());
        assertTrue(cipher.isEncrypted(secret));
        assertEquals("routes", cipher.decrypt(secret, "key1".toCharArray()));
        assertNull(cipher.decrypt(secret, "key2".toCharArray()));
        assertNull(cipher.decrypt("plain text".getBytes(), "key1".toCharArray()));
    }

    @Test
    public void passwordPromptInsistsOnTwoEqualPasswords() throws Exception {
        char result[][] = new char[1][];
        Thread prompt = new Thread(() -> result[0] = new PasswordCipher().promptForPassword("Save"));
        prompt.start();
        answer("abcd", "abce");
        assertTrue(answer("abc", "abc").contains("PASSWORD_MISMATCH"));
        assertTrue(answer("abcd", "abcd").contains("PASSWORD_TOO_SHORT"));
        prompt.join(5000);
        assertEquals("abcd", new String(result[0]));
    }

    static String answer(String first, String second) throws Exception {
        JDialog dialog = null;
        while(dialog == null) {
            Thread.sleep(50);
            for(Window window : Window.getWindows())
                if(window instanceof JDialog && window.isShowing())
                    dialog = (JDialog) window;
        }
        String told = "";
        for(Object label : ComponentScreensTest.find(dialog, JLabel.class))
            told += ((JLabel) label).getText();
        List fields = ComponentScreensTest.find(dialog, JPasswordField.class);
        ((JPasswordField) fields.get(0)).setText(first);
        ((JPasswordField) fields.get(1)).setText(second);
        JDialog shown = dialog;
        SwingUtilities.invokeAndWait(() -> ComponentScreensTest.click(shown, "OK"));
        while(shown.isShowing())
            Thread.sleep(20);
        return told;
    }

    @Test
    public void rowFactoriesReadBoundsFromTheRow() {
        ObjectDefinition low = new ObjectDefinition("Test.LOW", true, (byte) 2, 4, null, true, "LOW");
        ObjectDefinition flag = new ObjectDefinition("Test.FLAG", true, (byte) 2, 4, null, true, "FLAG");
        ObjectDefinition columns[] = new ObjectDefinition[17];
        java.util.Arrays.fill(columns, low);
        columns[1] = columns[2] = flag;
        device.set("Test.LOW", 3, -20);
        device.set("Test.FLAG", 3, Boolean.TRUE);
        TablePublisher table = unit.getTable(new ObjectDefinition[] { low, flag });
        RangeBounds limit = new LimitRowFactory().buildRow(table, 0, columns);
        assertEquals(-20, limit.limits[2], 0);
        assertFalse(limit.flags[0] || limit.flags[1]);
        assertEquals(-100, new ProfileRowFactory().buildRow(table, 0, columns).limits[3], 0);
        columns[16] = flag;
        try {
            new LimitRowFactory().buildRow(table, 0, columns);
            fail("a flag is no number");
        }
        catch(ClassCastException e) {
        }
    }

    @Test
    public void timelineKeepsTheLatestPeriods() {
        BoundedHistory history = new BoundedHistory(2);
        TimelinePeriod first = new TimelinePeriod(new TimeStamp(0), new TimeStamp(1999));
        TimelinePeriod second = new TimelinePeriod(new TimeStamp(1000), new TimeStamp(2999));
        assertEquals(1, first.getDurationSeconds());
        assertTrue(first.compareTo(second) < 0);
        assertEquals(0, history.add(first) + history.add(second));
        assertEquals(1, history.add(new TimelinePeriod(new TimeStamp(2000), new TimeStamp(3999))));
        assertSame(second, history.get(0));
        assertNull(history.get(2));
        try {
            second.putAttribute(new AttributeKey("errors"), null);
            fail("no value");
        }
        catch(NullPointerException e) {
        }
    }

    @Test
    public void componentAccessorReadsTheSharedData() {
        DataSet sets[] = new DataSet[6];
        for(int i = 0; i < sets.length; i++)
            sets[i] = unit.getTable(new ObjectDefinition[] { LimitModel.LIMIT });
        ComponentAccessor accessor = new ComponentAccessor(new ComponentSource(sets));
        device.set("LimitModel.LIMIT", 10, 70);
        assertEquals(70, ((Number) accessor.getLatestData().get(0, LimitModel.LIMIT)).intValue());
        ComponentFactory factory = (connection, data) -> data.getHistoryData().getRowCount() > 0 ? new ViewComponent() {} : null;
        assertNotNull(factory.createComponent(unit, accessor));
    }
}
