/*
 * Starts Main with the wmt.offline system property set, then checks that the offline session shows
 * the Ethernet module's configuration tabs, a port tab whose channel list begins with "3", and a
 * Sensor unit protection tab. The finally block clears the property and closes the window, so a
 * failed assertion does not leave offline mode on for later tests.
 */
package wmt.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JList;
import javax.swing.JTabbedPane;

import org.junit.Test;

import unnamed.FilePath;
import unnamed.Messages;

/** The offline session (wmt.offline) from the start: its tabs, with the port list's channel-list form and the protection tab. */
public class OfflineStartTest {

    @Test
    public void theOfflineStartShowsItsTabsAndTheChannelListForm() throws Exception {
        System.setProperty("wmt.offline", "true");
        Main main = null;
        try {
            main = Main.open(new FilePath("."));
            DiagnosticScreensTest.settle();
            JTabbedPane tabs = main.tabs.tabs;
            JTabbedPane config = (JTabbedPane) wmt.common.components.ComponentsTest.find(tabs.getComponentAt(tabs.indexOfTab("Configuration Ethernet module")), JTabbedPane.class).get(0);
            JList channels = (JList) wmt.common.components.ComponentsTest.find(config.getComponentAt(config.indexOfTab(Messages.PORT_TAB.get())), JList.class).get(0);
            assertEquals("3", channels.getModel().getElementAt(0));
            assertTrue(tabs.indexOfTab("Protection Sensor unit") >= 0);
        } finally {
            System.clearProperty("wmt.offline");
            if(main != null)
                main.close();
        }
    }
}
