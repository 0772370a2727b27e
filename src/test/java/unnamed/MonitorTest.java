/*
 * Exercises monitoring views, export and data sources against a StandInDevice that a fresh Session
 * opens before each test, so every test starts from the device's initial values. Tests write
 * device attributes with device.set and then assert what views, publishers and exported files
 * show. The static table helper, also used by RestJobsTest, finds the first JTable in a panel
 * tree.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import portal.publishers.ConstantPublisher;
import portal.publishers.Tasks;
import portal.publishers.TablePublisher;
import standin.StandInDevice;
import syviza.definition.Attributes;

public class MonitorTest {
    private StandInDevice device;
    private Connection connection;

    @Before
    public void open() {
        // The same device is opened in the Session and kept in the field, so code that looks the
        // device up through Session and the assertions that read it see one instance.
        Session.open(device = new StandInDevice());
        connection = new Connection(device);
    }

    /**
     * Depth-first in component order: returns the first JTable met, descending into any child
     * Container, or null when the tree holds none.
     */
    static JTable table(Container c) {
        for(Component k : c.getComponents()) {
            JTable t = k instanceof JTable ? (JTable) k : k instanceof Container ? table((Container) k) : null;
            if(t != null)
                return t;
        }
        return null;
    }

    @Test
    public void routeMonitorFollowsRoutesAndExportsEligibleNodes() throws Exception {
        RouteMonitorView view = (RouteMonitorView) RouteMonitorView.open(connection).getPanel();
        // Opening the view records one history entry, and a routeMetric change on instance 2 adds
        // a second.
        assertEquals(1, view.history.size());
        device.set("Attributes.routeMetric", 2, Integer.valueOf(20));
        assertEquals(2, view.history.size());
        new ClearAction(view).actionPerformed(null);
        assertTrue(view.history.isEmpty());
        File file = File.createTempFile("nodes", ".pcr");
        // Node 52 gets ROLE_STATE 1, and the expected file below must still leave it out.
        device.set("StatusCache.ROLE_STATE", 52, Integer.valueOf(1));
        Tasks.runWithProgress(ConnectionMonitorTask.create(connection, file, false), "export", null);
        // The export runs in the background: poll up to 50 times at 100 ms, about five seconds,
        // until the file has content, then wait 200 ms more so the write can finish.
        for(int i = 0; i < 50 && file.length() == 0; i++)
            Thread.sleep(100);
        Thread.sleep(200);
        assertEquals("the active node that does not route stays out", "50\t1001\n51\t1002\n", new String(Files.readAllBytes(file.toPath())));
        // Exporting to the directory instead of a file is expected to raise a dialog titled with
        // exportDialogTitle.
        Tasks.runWithProgress(ConnectionMonitorTask.create(connection, file.getParentFile(), false), "export", null);
        javax.swing.JDialog failed = wmt.common.components.ComponentsTest.shownDialog();
        assertEquals(UiStrings.exportDialogTitle.format(new String[0]), failed.getTitle());
        SwingUtilities.invokeAndWait(failed::dispose);
    }

    @Test
    public void connectedHostsAndSnmpEntries() {
        // The summary must end with the connection count, three for this device.
        assertTrue(new ConnectedHostsFinder(Request.create()).getConnectedHostList().endsWith(" - 3 connections"));
        TablePublisher entries = SnmpColumnSource.create(new DeviceContext(new WindowContext(), new DeviceRef(connection)));
        assertEquals(4, entries.getRowCount());
        assertEquals(new NumericValue(5), entries.get(3, SnmpColumnSource.indexKey));
        assertEquals(new NumericValue(2), entries.get(3, SnmpColumnSource.reverseIndexKey));
        // Row 0 writes through to instance 11, so rows follow device instances, not positions.
        entries.set(0, Attributes.ENTRY_NAME, "readCommunity");
        assertEquals("readCommunity", device.get("Attributes.ENTRY_NAME", 11));
        // An ID with a part above 255 on instance 14 drops one row, leaving three.
        device.set("StandardColumns.ID", 14, "7.4.1.261.1.1.5.0");
        assertEquals("an id part above 255 is kept whole", 3, entries.getRowCount());
    }

    @Test
    public void resultsInTheDetailView() throws Exception {
        DetailPanel detail = new DetailPanel(new WindowContext(), new ConstantPublisher(new DeviceRef(connection)));
        // Runs queued event work so the panel has filled its table before it is searched.
        SwingUtilities.invokeAndWait(() -> {});
        JTable results = table(detail.getPanel());
        assertEquals(3, results.getRowCount());
        assertEquals("Lost packets", results.getValueAt(0, 0));
        assertEquals("Ping server", results.getValueAt(2, 0));
    }
}
