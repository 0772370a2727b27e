/*
 * Builds each diagnostics screen through DiagnosticScreens on a StandInDevice and checks the text,
 * tables, trees and buttons it shows, as well as the device values it writes back. Most screens
 * use a Connection scoped to key 20, while the alarm screens use the unscoped connection. Widgets
 * are looked up by class through ComponentsTest.find, so indexes in the assertions follow that
 * search's order. Swing changes run on the event thread through invokeAndWait and are followed by
 * settle, so updates the screens post are applied before the next assertion. show also puts a
 * panel in a packed, visible frame so that isShowing can be tested.
 */
package wmt.common.app;

import static org.junit.Assert.*;
import static wmt.common.components.ComponentsTest.find;

import java.awt.Component;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

import wmt.common.framework.Key;

/** The alarm and diagnostics screens as the start joins them, on the stand-in device. */
public class DiagnosticScreensTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts from the device's
     * initial values.
     */
    final StandInDevice device = new StandInDevice();
    /**
     * Key 20 selects instance 20 of the device values, which the statistics and MAC table tests
     * read and write.
     */
    final Connection diagnostics = new Connection(device).forKey(new Key(20));

    /**
     * Joins every label's text in find order, one per line, so tests can check order with
     * startsWith and content with contains.
     */
    static String texts(Component root) {
        StringBuffer all = new StringBuffer();
        for(Object label : find(root, JLabel.class))
            all.append(((JLabel) label).getText()).append('\n');
        return all.toString();
    }

    /**
     * Builds the frame on the event thread, then settles so that layout and the listeners
     * triggered by showing have run.
     */
    static Component show(Component panel) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
        });
        settle();
        return panel;
    }

    /**
     * Three empty invokeAndWait rounds also let events queued by earlier events run; a single
     * round would miss updates posted from inside an event.
     */
    static void settle() throws Exception {
        for(int i = 0; i < 3; i++)
            SwingUtilities.invokeAndWait(() -> {});
    }

    @Test
    public void alarmWordShowsSummaryAndEachAlarm() throws Exception {
        Component panel = DiagnosticScreens.alarmWord(new Connection(device)).getPanel();
        settle();
        String shown = texts(panel);
        assertTrue(shown, shown.startsWith("15 CLEARED_LABEL, 2 ERRORS_LABEL\n"));
        assertTrue(shown, shown.contains("9: ALARM_SET\n"));
    }

    @Test
    public void testStatisticsShowTheDeviceRowsSaveThemAndSwitchTheTimer() throws Exception {
        Component panel = DiagnosticScreens.testStatistics(diagnostics).getPanel();
        settle();
        JTable table = (JTable) find(panel, JTable.class).get(0);
        assertEquals("ELAPSED_TIME", table.getValueAt(0, 0));
        // The value is shown with a grouping comma.
        assertEquals("3,600", table.getValueAt(0, 1));
        assertTrue(texts(panel).contains("ERRORS_DETECTED"));
        // A change to the device after the screen is built must reach the labels, so the screen
        // follows TEST_FAILED.
        device.set("Definitions.TEST_FAILED", 20, Boolean.TRUE);
        settle();
        assertTrue(texts(panel).contains("TEST_FAILED"));
        AbstractButton timer = (AbstractButton) find(panel, unnamed.OnOffButton.class).get(0);
        SwingUtilities.invokeAndWait(timer::doClick);
        assertEquals(Boolean.TRUE, device.get("Definitions.DIAGNOSTIC_TIMER", 20));
        java.io.File file = java.io.File.createTempFile("stats", ".txt");
        // invokeLater rather than invokeAndWait, because the click is expected to open a file
        // chooser and not return until it closes; waiting for it here would stall the test.
        for(Object b : find(panel, javax.swing.JButton.class))
            if("SAVE_AS".equals(((AbstractButton) b).getText()))
                SwingUtilities.invokeLater(((AbstractButton) b)::doClick);
        javax.swing.JFileChooser chooser = null;
        // Checks the open windows every 100 ms, up to 100 times, for a showing one that holds a
        // JFileChooser; the sleep sits in the loop's update part.
        for(int i = 0; chooser == null && i < 100; i++, Thread.sleep(100))
            for(java.awt.Window w : java.awt.Window.getWindows())
                if(w.isShowing() && !find(w, javax.swing.JFileChooser.class).isEmpty())
                    chooser = (javax.swing.JFileChooser) find(w, javax.swing.JFileChooser.class).get(0);
        javax.swing.JFileChooser dialog = chooser;
        // Selecting and approving on the event thread acts as the user picking the temp file.
        SwingUtilities.invokeAndWait(() -> {
            dialog.setSelectedFile(file);
            dialog.approveSelection();
        });
        settle();
        String saved = new String(java.nio.file.Files.readAllBytes(file.toPath()));
        // Rows are saved one per line, with name and value separated by a tab, in table order.
        assertTrue(saved, saved.startsWith("ELAPSED_TIME\t3,600\n"));
        file.delete();
    }

    @Test
    public void alarmActionsShowTheActionsAndTheTreeOrNoteOfTheSelectedOne() throws Exception {
        unnamed.PanelProvider actions = DiagnosticScreens.alarmActions(new Connection(device));
        Component panel = show(actions.getPanel());
        JTable table = (JTable) find(panel, JTable.class).get(0);
        javax.swing.JTree tree = (javax.swing.JTree) find(panel, javax.swing.JTree.class).get(0);
        assertEquals(3, table.getRowCount());
        assertEquals("10.0.0.6", table.getValueAt(1, 0));
        assertNull("an invalid row shows no severity", table.getValueAt(2, 4));
        // Selecting row 0 shows the tree. The private selectedState field, read by reflection,
        // records the pair the tree was last updated for.
        SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(0, 0));
        settle();
        assertTrue(tree.isShowing());
        java.lang.reflect.Field seen = actions.getClass().getDeclaredField("selectedState");
        seen.setAccessible(true);
        assertEquals("the selection that the tree was updated for", unnamed.Pair.create(1, Boolean.FALSE), seen.get(actions));
        assertEquals(6, tree.getModel().getChildCount(tree.getModel().getRoot()));
        java.awt.Rectangle second = tree.getRowBounds(1);
        // A single click inside row 1 of the tree ticks that alarm, which rewrites ALARM_TRIGGERS
        // on instance 1.
        SwingUtilities.invokeAndWait(() -> tree.dispatchEvent(new java.awt.event.MouseEvent(tree, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, second.x + 2, second.y + 2, 1, false)));
        assertEquals("ticking an alarm makes it trigger the action", "1,2,3", device.get("Definitions.ALARM_TRIGGERS", 1));
        // Row 1 uses the severity threshold, so the tree hides, the threshold label appears and
        // column 5 becomes read-only.
        SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(1, 1));
        settle();
        assertFalse(tree.isShowing());
        assertTrue(texts(panel).contains("SHOW_SEV_THRESHOLD_ENABLED"));
        assertFalse("the trigger count is off while the threshold is used", table.isCellEditable(1, 5));
        // The valid address is written through, while the unparsable one after it is rejected, so
        // table row 1 leaves instance 2 holding the first address.
        SwingUtilities.invokeAndWait(() -> table.setValueAt("10.0.0.9", 1, 0));
        SwingUtilities.invokeAndWait(() -> table.setValueAt("10.0.0.x", 1, 0));
        assertEquals("10.0.0.9", device.get("AlarmActions.destIpAddress", 2));
    }

    /**
     * Returns the first button whose text matches exactly, or null when none does.
     */
    static AbstractButton button(Component root, String text) {
        for(Object b : find(root, AbstractButton.class))
            if(text.equals(((AbstractButton) b).getText()))
                return (AbstractButton) b;
        return null;
    }

    @Test
    public void polledMacTableRefreshesThroughTheDeviceAndFilters() throws Exception {
        Component panel = show(DiagnosticScreens.macTable(diagnostics).getPanel());
        JTable table = (JTable) find(panel, JTable.class).get(0);
        assertEquals(3, table.getRowCount());
        assertTrue(texts(panel).contains("UNFILTERED_PREFIX 3"));
        AbstractButton refresh = button(panel, "FILTER_BUTTON_TEXT");
        // The refresh button sets MAC_TABLE_REFRESH to 1 and stays disabled until the device
        // resets that value to 0.
        SwingUtilities.invokeAndWait(refresh::doClick);
        assertEquals(Integer.valueOf(1), device.get("Attributes.MAC_TABLE_REFRESH", 20));
        assertFalse(refresh.isEnabled());
        device.set("Attributes.MAC_TABLE_REFRESH", 20, Integer.valueOf(0));
        settle();
        assertTrue(refresh.isEnabled());
        assertEquals(3, table.getRowCount());
        // Turning the filter on and typing a MAC prefix narrows the rows, and the status label
        // then reports both the filtered and the total count.
        SwingUtilities.invokeAndWait(button(panel, "FILTER")::doClick);
        SwingUtilities.invokeAndWait(() -> ((unnamed.MacAddressField) find(panel, unnamed.MacAddressField.class).get(0)).setText("08-00"));
        settle();
        assertEquals(1, table.getRowCount());
        assertTrue(texts(panel).contains("FILTERED_PREFIX 1 COUNT_SEPARATOR 3"));
        // Clearing MAC_TABLE_SUPPORTED on instance 0 hides the table, even though this connection
        // is keyed to 20.
        device.set("Attributes.MAC_TABLE_SUPPORTED", 0, Integer.valueOf(0));
        settle();
        assertFalse(table.isShowing());
    }

    @Test
    public void subscribedMacTableShowsTheRowsTheFilterKeeps() throws Exception {
        Component panel = show(DiagnosticScreens.macTableLive(diagnostics).getPanel());
        JTable table = (JTable) find(panel, JTable.class).get(0);
        assertEquals(3, table.getRowCount());
        assertTrue(texts(panel).contains("TABLE_STATUS 1"));
        SwingUtilities.invokeAndWait(button(panel, "FILTER")::doClick);
        javax.swing.JComboBox type = (javax.swing.JComboBox) find(panel, javax.swing.JComboBox.class).get(0);
        // Filtering by VID with a comma-separated list keeps two of the three rows; this screen's
        // status text has no space before COUNT_SEPARATOR.
        SwingUtilities.invokeAndWait(() -> type.setSelectedItem(portal.diagnostics.ethernet.FilterType.VID));
        SwingUtilities.invokeAndWait(() -> ((unnamed.VidSelector) find(panel, unnamed.VidSelector.class).get(0)).setText("10, 20"));
        settle();
        assertEquals(2, table.getRowCount());
        assertTrue(texts(panel).contains("FILTERED_PREFIX 2COUNT_SEPARATOR 3"));
        // Clearing MAC_ADDRESS_TABLE on instance 2 and refreshing leaves a single row.
        device.set("Definitions.MAC_ADDRESS_TABLE", 2, null);
        SwingUtilities.invokeAndWait(button(panel, "REFRESH")::doClick);
        settle();
        assertEquals(1, table.getRowCount());
    }

    @Test
    public void subscribedMacTableShowsItsInfoLine() throws Exception {
        Component panel = show(DiagnosticScreens.macTableLive(diagnostics).getPanel());
        // A field counts only if it holds the text and is showing; |= keeps any earlier match.
        boolean shown = false;
        for(Object f : find(panel, javax.swing.JTextField.class))
            shown |= "3 entries learned".equals(((javax.swing.JTextField) f).getText()) && ((Component) f).isShowing();
        assertTrue(shown);
    }

    /**
     * Sends a bare MOUSE_CLICKED at 5,5, with no press or release, then settles.
     */
    static void click(Component c) throws Exception {
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
        settle();
    }

    @Test
    public void ethernetPanelShowsPortsAndTheSelectedPortsDetails() throws Exception {
        Component panel = show(DiagnosticScreens.ethernet(diagnostics).getPanel());
        String shown = texts(panel);
        assertTrue(shown, shown.contains("TOOLTIP_INTRODRA-7. TOOLTIP_PORTS TOOLTIP_SINGULAR"));
        assertTrue(shown, shown.contains("Port 2  0"));
        List tables = find(panel, JTable.class);
        // Tables are indexed in find order: index 0 is port 1's VC table and index 3 is the
        // component's.
        assertEquals("the component's VCs", "VC3", ((JTable) tables.get(3)).getValueAt(2, 0));
        assertEquals("port 1's VCs", 2, ((JTable) tables.get(0)).getRowCount());
        List rows = find(panel, unnamed.ExpandableRow.class);
        assertEquals(3, rows.size());
        // Port details start collapsed; clicking the parent of the first ExpandableRow expands
        // them.
        assertFalse(((JTable) tables.get(0)).isShowing());
        click(((Component) rows.get(0)).getParent());
        assertTrue("port 1's details show", ((JTable) tables.get(0)).isShowing());
        shown = texts(panel);
        assertTrue(shown, shown.contains("Port 1: 9600"));
        assertTrue(shown, shown.contains("RWPR:"));
        // Scans every table for the one whose first column is named LISTING_COLUMN; if several
        // match, the last one wins.
        JTable listing = null;
        for(Object t : find(panel, JTable.class))
            if("LISTING_COLUMN".equals(((JTable) t).getColumnName(0)))
                listing = (JTable) t;
        assertEquals("tx frames 900", listing.getValueAt(1, 0));
        JLabel title = (JLabel) find(panel, JLabel.class).get(0);
        assertTrue(title.getText(), title.isShowing());
        // A second device with every instance of these eight definitions cleared shows that the
        // title label stays hidden until the component's rows exist.
        StandInDevice empty = new StandInDevice();
        for(String name : "PORT_INDEX VC_STATE DATA_DIRECTION PHYSICAL_ADDRESS REQUESTED_DATA_DIRECTION ALTERNATE_DATA_DIRECTION AGGREGATION_PATH LINK_TYPE".split(" "))
            for(int i : empty.instances("Definitions." + name))
                empty.set("Definitions." + name, i, null);
        panel = show(DiagnosticScreens.ethernet(new Connection(empty).forKey(new Key(20))).getPanel());
        assertFalse("the title waits for the component's rows", ((JLabel) find(panel, JLabel.class).get(0)).isShowing());
    }

    @Test
    public void rwprTooltipFollowsTheExtendedFlag() throws Exception {
        Component panel = show(DiagnosticScreens.ethernet(diagnostics).getPanel());
        click(((Component) find(panel, unnamed.ExpandableRow.class).get(0)).getParent());
        // The tooltip sits on the label's parent, not on the label itself.
        javax.swing.JComponent rwpr = null;
        for(Object l : find(panel, JLabel.class))
            if("RWPR:".equals(((JLabel) l).getText()))
                rwpr = (javax.swing.JComponent) ((JLabel) l).getParent();
        assertTrue(rwpr.getToolTipText(), rwpr.getToolTipText().contains("RWPR_RING Ring A"));
        // Turning RWPR_PORT_EXTENDED off on instance 1 removes the ring part from the tooltip.
        device.set("Definitions.RWPR_PORT_EXTENDED", 1, Boolean.FALSE);
        settle();
        assertFalse(rwpr.getToolTipText(), rwpr.getToolTipText().contains("RWPR_RING"));
    }

    @Test
    public void portDetailViewShowsTheHeaderDirectionAndAddress() throws Exception {
        Component panel = show(DiagnosticScreens.ethernet(diagnostics).getPanel());
        Component row = (Component) find(panel, unnamed.ExpandableRow.class).get(2);
        click(row.getParent());
        // Details are searched only inside the third row, so labels from other ports cannot match.
        Component details = (Component) find(row, unnamed.BasePanel.class).get(0);
        String shown = texts(details);
        assertTrue(shown, shown.startsWith("APfalse\n1\nDIAGNOSTICS 1 00-1A-2B-00-00-03\n2\n"));
    }

    @Test
    public void dppPanelShowsTheLinkCountersAndDevices() throws Exception {
        Component panel = show(DiagnosticScreens.dpp(diagnostics).getPanel());
        String shown = texts(panel);
        assertTrue(shown, shown.contains("DPP - DRA-7\n"));
        assertTrue(shown, shown.contains("1,234,567 BYTES\n"));
        assertTrue(shown, shown.contains("RAC 2    IP 10.0.0.21\n"));
        assertTrue("a device that counts 0 is unavailable", shown.contains("DEVICE_UNAVAILABLE DAC\n"));
    }

    @Test
    public void portStatusTableOpensTheDiagnosticPopupOfTheClickedPort() throws Exception {
        Component panel = show(DiagnosticScreens.ports(diagnostics).getPanel());
        JTable table = (JTable) find(panel, JTable.class).get(0);
        assertEquals(3, table.getRowCount());
        assertEquals("00-1A-2B-00-00-02", table.getValueAt(1, 2));
        assertEquals(Boolean.TRUE, table.getValueAt(2, 5));
        // Clicking inside column 8 of row 1 opens a popup in its own window, so the labels are
        // gathered from every window.
        java.awt.Rectangle cell = table.getCellRect(1, 8, true);
        SwingUtilities.invokeAndWait(() -> table.dispatchEvent(new java.awt.event.MouseEvent(table, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 2, cell.y + 2, 1, false)));
        settle();
        String shown = "";
        for(java.awt.Window w : java.awt.Window.getWindows())
            shown += texts(w);
        assertTrue(shown, shown.contains("Pair B open at 12 m"));
    }
}
