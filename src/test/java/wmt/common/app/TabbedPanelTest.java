/*
 * Tests that TabbedPanel adds one tab for each device instance of the description object. Only the
 * provider whose factory returns a non-null provider gets tabs, and each tab is titled "Info" plus
 * that instance's description. When only a description changes, the panel keeps the existing tab
 * component and changes its title. When a new instance appears, it adds a tab. Every device change
 * is followed by settle(), so the assertions run after the event thread has finished its updates.
 */
package wmt.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;
import unnamed.Pair;
import unnamed.PanelProviderFactory;

public class TabbedPanelTest {

    /**
     * invokeAndWait with an empty task returns only after every event queued before it has run, so
     * any update the panel posted to the event thread is visible afterwards.
     */
    static void settle() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static String[] titles(TabbedPanel panel) {
        String[] titles = new String[panel.tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++)
            titles[i] = panel.tabs.getTitleAt(i);
        return titles;
    }

    @Test
    public void showsATabPerKeyAndProviderAndRebuildsOnlyWhenTheKeysChange() throws Exception {
        StandInDevice device = new StandInDevice();
        // Each call builds a fresh JPanel, so the assertSame check further down can tell a kept
        // tab from a rebuilt one.
        PanelProviderFactory screen = (connection, help) -> () -> new JPanel();
        // Returns no provider, so "Hidden" adds no tabs; that is why the tab count equals the
        // number of description instances.
        PanelProviderFactory none = (connection, help) -> null;
        TabbedPanel panel = new TabbedPanel(new Connection(device),
                new Pair[] { new Pair("Info", screen), new Pair("Hidden", none) }, true);
        settle();
        int count = panel.tabs.getTabCount();
        assertEquals(device.instances("ObjectDefinitions.DESCRIPTION").length, count);
        assertEquals(String.join("|", "Info Stand-in device", "Info Ethernet module", "Info Radio module"),
                String.join("|", java.util.Arrays.copyOf(titles(panel), 3)));

        // Tab 1 belongs to description instance 1, the one renamed next.
        Component shown = panel.tabs.getComponentAt(1);
        device.set("ObjectDefinitions.DESCRIPTION", 1, "Renamed module");
        settle();
        // Renaming an existing instance keeps the same component and only changes its title.
        assertSame(shown, panel.tabs.getComponentAt(1));
        assertEquals("Info Renamed module", panel.tabs.getTitleAt(1));

        // Instance 3 did not exist before, so the key set grows and one tab is added after the
        // existing ones.
        device.set("ObjectDefinitions.DESCRIPTION", 3, "Spare module");
        settle();
        assertEquals(count + 1, panel.tabs.getTabCount());
        assertEquals(String.join("|", "Info Stand-in device", "Info Renamed module", "Info Radio module", "Info Spare module"),
                String.join("|", java.util.Arrays.copyOf(titles(panel), 4)));
    }
}
