package wmt.common.components;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

import org.junit.Test;

import portal.publishers.TablePublisher;

import standin.StandInDevice;
import unnamed.*;

import wmt.common.framework.Key;
import wmt.common.framework.ServiceContext;
import wmt.common.framework.TimeStamp;

import syviza.definition.ObjectDefinition;

/** The component screens on the stand-in device's sensor unit (component 10). */
public class ComponentsTest {
    /**
     * JUnit creates a new test instance for each method, so every test starts from a freshly
     * seeded device.
     */
    final StandInDevice device = new StandInDevice();
    final Connection unit = new Connection(device).forKey(new Key(10));
    final ServiceContext context = new ServiceContext();

    /**
     * Searches depth first, the root before its children and children in container order; the root
     * itself is included when it matches, and callers rely on that order when they take get(0) or
     * get(1).
     */
    public static List find(Component root, Class type) {
        List found = new ArrayList();
        if(type.isInstance(root))
            found.add(root);
        if(root instanceof Container)
            for(Component child : ((Container) root).getComponents())
                found.addAll(find(child, type));
        return found;
    }

    /**
     * Clicks every button whose text matches, not just the first; when no button matches, nothing
     * happens and nothing is reported.
     */
    static void click(Component root, String text) {
        for(Object button : find(root, JButton.class))
            if(text.equals(((JButton) button).getText()))
                ((JButton) button).doClick();
    }

    @Test
    public void protectionPanelReadsAndWritesTheSensor() throws Exception {
        ProtectionPanel panel = (ProtectionPanel) ComponentScreens.protection(unit).getPanel();
        assertEquals("running", panel.valueField.getField().getText());
        JTextField interval = panel.intervalPicker.getTextField();
        // An interval of 10 reaches the device as 300, while 86400 is written unchanged.
        interval.setText("10");
        interval.postActionEvent();
        assertEquals(300, device.get("ObjectDefinitions.SENSOR_MODE", 10));
        interval.setText("86400");
        interval.postActionEvent();
        assertEquals(86400, device.get("ObjectDefinitions.SENSOR_MODE", 10));
        JFormattedTextField threshold = ((JSpinner.DefaultEditor) ((JSpinner) panel.thresholdPicker.getComponent()).getEditor()).getTextField();
        // With 60 in the text field, commitEdit throws ParseException, so the spinner keeps its
        // value.
        threshold.setText("60");
        try {
            threshold.commitEdit();
            fail("above the range");
        }
        catch(java.text.ParseException e) {
        }
        JComboBox range = (JComboBox) find(panel.rangeField.getComponent(), JComboBox.class).get(0);
        range.setSelectedItem("x100");
        assertEquals("x100", device.get("ObjectDefinitions.SENSOR_SELECTED", 10));
        // After PROTECT, BYPASS and SUBMIT, protect is stored as true while bypass and submit read
        // back as 0.
        click(panel, "PROTECT");
        click(panel, "BYPASS");
        click(panel, "SUBMIT");
        assertEquals(Boolean.TRUE, device.get("ObjectDefinitions.SENSOR_PROTECT", 10));
        assertEquals(0, device.get("ObjectDefinitions.SENSOR_BYPASS", 10));
        assertEquals(0, device.get("ObjectDefinitions.SENSOR_SUBMIT", 10));
        // Once the device reports it is restricted, every PROTECT button must become disabled.
        device.set("Definitions.RESTRICTED", 10, Boolean.TRUE);
        for(Object b : find(panel, JButton.class))
            if("PROTECT".equals(((JButton) b).getText()))
                assertFalse("a restricted device takes no protect", ((JButton) b).isEnabled());
    }

    @Test
    public void viewTableShowsAndEditsTheViewItems() {
        ViewTableController views = new ViewTableController(context, new ViewConfigModel(context, unit), new SeriesModel(context, unit), new LimitModel(context, unit));
        // The test calls prepareService before it reads the combo selections.
        views.prepareService();
        assertEquals("Line", views.getFirstComboModel().getSelectedItem().toString());
        assertEquals("2xFine", views.getSecondComboModel().getSelectedItem().toString());
        JTable table = TableControllers.show((TableController) views.getTableModel(), new JTable());
        assertEquals("Receive level", table.getValueAt(0, 2));
        // Editing column 2 of row 1 writes the name to instance 16 on the device.
        table.setValueAt("Noise", 1, 2);
        assertEquals("Noise", device.get("ViewConfigModel.NAME", 16));
        // Choosing element 1 of the second combo writes "Coarse" to instance 10.
        views.getSecondComboModel().setSelectedItem(((DefaultComboBoxModel) views.getSecondComboModel()).getElementAt(1));
        assertEquals("Coarse", device.get("ViewConfigModel.SELECTED_LEVEL", 10));
        DefaultCellEditor number = (DefaultCellEditor) table.getColumnModel().getColumn(5).getCellEditor();
        ((JTextField) number.getComponent()).setText("101");
        // stopCellEditing returns false, so 101 is refused in column 5, and a 129-character name
        // is refused in column 2 below.
        assertFalse(number.stopCellEditing());
        DefaultCellEditor name = (DefaultCellEditor) table.getColumnModel().getColumn(2).getCellEditor();
        ((JTextField) name.getComponent()).setText("n".repeat(129));
        assertFalse(name.stopCellEditing());
        List altered = new ArrayList();
        views.addModelChangeListener(e -> altered.add(e.getName()));
        // A device-side change, not an edit in the table, must raise a ViewTableAltered event.
        device.set("ViewConfigModel.RANGE_MAXIMUM", 10, 50);
        assertTrue(altered.contains("ViewTableAltered"));
    }

    @Test
    public void sensorListFiltersAndSorts() {
        SensorListModel list = new SensorListModel(context, new SensorRepository(context, unit), new HistoryModel(unit));
        // Of the sensors in the list, three pass the filter at first.
        List shown = new ArrayList(list.getFilteredModels());
        assertEquals(3, shown.size());
        SensorComparator order = new SensorComparator("order");
        List fired = new ArrayList();
        order.addModelChangeListener(e -> fired.add(e));
        java.util.Collections.sort(shown, order);
        assertEquals("[Outlet, Inlet, Fan]", shown.toString());
        // Setting the same key and direction twice fires only one change event.
        order.setSort(2, true);
        order.setSort(2, true);
        assertEquals(1, fired.size());
        java.util.Collections.sort(shown, order);
        assertEquals("[Fan, Inlet, Outlet]", shown.toString());
        try {
            // Key 6 is outside the accepted keys and throws IllegalArgumentException.
            order.setSort(6, true);
            fail("no such key");
        }
        catch(IllegalArgumentException e) {
        }
        device.set("HistoryModel.CLEARED", 12, Boolean.TRUE);
        assertEquals("a sensor whose history is cleared leaves the list", 2, list.getFilteredModels().size());
    }

    @Test
    public void sensorDialogListsGroupsAndWritesSensors() {
        JPanel screen = ComponentScreens.sensors(unit).getPanel();
        SensorDialog dialog = new SensorDialog(screen, unit);
        // Item 1 is rendered disabled.
        assertFalse(dialog.items.getCellRenderer().getListCellRendererComponent(dialog.items, dialog.items.getModel().getElementAt(1), 1, false, false).isEnabled());
        dialog.items.setSelectedIndex(0);
        // Selecting item 0 lists two sensors.
        assertEquals(2, dialog.sensors.getRowCount());
        dialog.sensors.getSelectionModel().setSelectionInterval(0, 0);
        assertTrue(dialog.display.getText().endsWith("context 40"));
        // Unticking column 3 on row 0 writes false to Sensor.ACTIVE of instance 11.
        dialog.sensors.setValueAt(Boolean.FALSE, 0, 3);
        assertEquals(Boolean.FALSE, device.get("Sensor.ACTIVE", 11));
        dialog.items.setSelectedIndex(1);
        // Under item 1, column 3 cannot be edited.
        assertFalse(dialog.sensors.isCellEditable(0, 3));
        click(dialog.getContentPane(), "CLOSE_BUTTON");
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void choiceCombosSelectOnTheDevice() {
        ComboControl control = new ComboControl(context, unit);
        control.prepareService();
        ComboBoxModel primary = control.getComboModel(ComboSlot.PRIMARY);
        assertEquals("Medium", primary.getSelectedItem().toString());
        // The test expects the secondary selection to be stale after prepareService.
        assertTrue(control.isSelectionStale(ComboSlot.SECONDARY));
        primary.setSelectedItem(primary.getElementAt(2));
        assertEquals("High", device.get("ComboControl.PRIMARY", 10));
    }

    @Test
    public void settingsControllerFlagsReachTheDevice() {
        SettingsState state = new SettingsState(context, unit);
        // The same state object is passed as both arguments; passing null as the first one throws
        // NullPointerException.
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
        // Three setter calls and one device change must give at least four events.
        assertTrue(changes.size() >= 4);
        try {
            new SettingsController(context, null, state);
            fail("no collector");
        }
        catch(NullPointerException e) {
        }
    }

    @Test
    public void passwordCipherRoundTripAndPrompt() throws Exception {
        PasswordCipher cipher = new PasswordCipher();
        byte secret[] = cipher.encrypt("routes".getBytes(), "key1".toCharArray());
        assertTrue(cipher.isEncrypted(secret));
        assertEquals("routes", cipher.decrypt(secret, "key1".toCharArray()));
        // A wrong key and bytes that were never encrypted both decrypt to null rather than
        // throwing.
        assertNull(cipher.decrypt(secret, "key2".toCharArray()));
        assertNull(cipher.decrypt("plain text".getBytes(), "key1".toCharArray()));
        char result[][] = new char[1][];
        // promptForPassword blocks until its dialog closes, so it runs on its own thread while
        // this thread answers it.
        Thread prompt = new Thread(() -> result[0] = new PasswordCipher().promptForPassword("Save"));
        prompt.start();
        // The fields disagree, so the next dialog reports the mismatch; "abc" is then too short,
        // and "abcd" typed twice ends the prompt.
        answer("abcd", "abce");
        assertTrue(answer("abc", "abc").contains("PASSWORD_MISMATCH"));
        assertTrue(answer("abcd", "abcd").contains("PASSWORD_TOO_SHORT"));
        // The join waits at most five seconds, so a prompt that never returns leaves result[0]
        // null and fails the assertEquals after it.
        prompt.join(5000);
        assertEquals("abcd", new String(result[0]));
    }

    @Test
    public void closingThePasswordPromptGivesNoPassword() throws Exception {
        // The array is preset to a non-null value, so a null afterwards shows the prompt itself
        // returned null.
        char result[][] = { "unset".toCharArray() };
        Thread prompt = new Thread(() -> result[0] = new PasswordCipher().promptForPassword("Save"));
        prompt.start();
        JDialog shown = shownDialog();
        // WINDOW_CLOSING is dispatched on the event thread, like a user closing the window.
        SwingUtilities.invokeAndWait(() -> shown.dispatchEvent(new java.awt.event.WindowEvent(shown, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        prompt.join(5000);
        assertNull(result[0]);
    }

    /** The dialog that shows next, once its shown event has arrived: the option pane resets its value on that event. */
    public static JDialog shownDialog() throws Exception {
        JDialog dialog = null;
        // Polls every 50 ms for up to ten seconds, taking the last showing JDialog in the window
        // list.
        for(long end = System.currentTimeMillis() + 10000; dialog == null; ) {
            assertTrue("no dialog shown", System.currentTimeMillis() < end);
            Thread.sleep(50);
            for(Window window : Window.getWindows())
                if(window instanceof JDialog && window.isShowing())
                    dialog = (JDialog) window;
        }
        Thread.sleep(200);
        SwingUtilities.invokeAndWait(() -> { });
        return dialog;
    }

    /**
     * Returns the label text of the dialog as shown, gathered before typing, so it holds the
     * message caused by the previous answer.
     */
    static String answer(String first, String second) throws Exception {
        JDialog dialog = shownDialog();
        String told = "";
        for(Object label : find(dialog, JLabel.class))
            told += ((JLabel) label).getText();
        // The first two password fields, in tree order, are the password and its confirmation.
        List fields = find(dialog, JPasswordField.class);
        ((JPasswordField) fields.get(0)).setText(first);
        ((JPasswordField) fields.get(1)).setText(second);
        JDialog shown = dialog;
        SwingUtilities.invokeAndWait(() -> click(shown, "OK"));
        // Waiting until the dialog hides keeps the next shownDialog call from finding this same
        // dialog.
        while(shown.isShowing())
            Thread.sleep(20);
        return told;
    }

    @Test
    public void rowFactoriesReadBoundsFromTheRow() {
        ObjectDefinition low = LimitModel.LIMIT, flag = HistoryModel.CLEARED;
        // All 17 columns read the limit, except columns 1 and 2, which read the flag.
        ObjectDefinition columns[] = new ObjectDefinition[17];
        java.util.Arrays.fill(columns, low);
        columns[1] = columns[2] = flag;
        device.set("LimitModel.LIMIT", 3, -20);
        device.set("HistoryModel.CLEARED", 3, Boolean.TRUE);
        TablePublisher table = unit.getTable(new ObjectDefinition[] { low, flag });
        RangeBounds limit = new LimitRowFactory().buildRow(table, 0, columns);
        assertEquals(-20, limit.limits[2], 0);
        assertFalse(limit.flags[0] || limit.flags[1]);
        // ProfileRowFactory yields -100 in slot 3 from the same row.
        assertEquals(-100, new ProfileRowFactory().buildRow(table, 0, columns).limits[3], 0);
        // With the flag definition at column 16, LimitRowFactory throws ClassCastException.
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
        // Holds at most two periods: add returns 0 while there is room and 1 once the oldest is
        // dropped.
        BoundedHistory history = new BoundedHistory(2);
        TimelinePeriod first = new TimelinePeriod(new TimeStamp(0), new TimeStamp(1999));
        TimelinePeriod second = new TimelinePeriod(new TimeStamp(1000), new TimeStamp(2999));
        // The span from 0 to 1999 yields a duration of 1.
        assertEquals(1, first.getDurationSeconds());
        assertEquals(0, history.add(first) + history.add(second));
        assertEquals(1, history.add(new TimelinePeriod(new TimeStamp(2000), new TimeStamp(3999))));
        // After the third add drops the first period, the second period becomes the oldest and
        // sits at index 0.
        assertSame(second, history.get(0));
        try {
            // A null attribute value throws NullPointerException.
            second.putAttribute(new AttributeKey("errors"), null);
            fail("no value");
        }
        catch(NullPointerException e) {
        }
    }

    @Test
    public void componentAccessorReadsTheSharedData() {
        // All six data sets read the same limit definition from the unit.
        DataSet sets[] = new DataSet[6];
        for(int i = 0; i < sets.length; i++)
            sets[i] = unit.getTable(new ObjectDefinition[] { LimitModel.LIMIT });
        ComponentAccessor accessor = new ComponentAccessor(new ComponentSource(sets));
        device.set("LimitModel.LIMIT", 10, 70);
        assertEquals(70, ((Number) accessor.getLatestData().get(0, LimitModel.LIMIT)).intValue());
        // The factory builds a component only when the history data has rows, so the assertNotNull
        // below shows the accessor's history is not empty.
        ComponentFactory factory = (connection, data) -> data.getHistoryData().getRowCount() > 0 ? new ViewComponent() {} : null;
        assertNotNull(factory.createComponent(unit, accessor));
    }
}
