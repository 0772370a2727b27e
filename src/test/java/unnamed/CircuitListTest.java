package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import portal.config.circuits.CircuitPublishers;
import portal.config.circuits.CircuitScreens;
import portal.publishers.ConstantPublisher;
import portal.publishers.ListPublisher;
import standin.StandInDevice;
import wmt.common.gui.utilities.ComponentTree;

public class CircuitListTest {
    /** The circuit cells of the view, or with a text the labels that show it. */
    private static List find(Container view, String text) throws Exception {
        // Runs an empty task on the event thread and waits, so queued view updates have finished
        // before the tree is searched.
        SwingUtilities.invokeAndWait(() -> { });
        List found = new ArrayList();
        // With null text it collects circuit cells; otherwise it collects labels whose text is
        // exactly equal.
        for(Object c : ComponentTree.descendants(view))
            if(text == null ? c instanceof CircuitListPanel.CircuitButton : c instanceof JLabel && text.equals(((JLabel) c).getText()))
                found.add(c);
        return found;
    }

    @Test
    public void featureTabsShowTheDevicesCircuitsAndAClickedOneIsWrittenToTheDevice() throws Exception {
        StandInDevice device = new StandInDevice();
        JPanel screen = CircuitScreens.features(new Connection(device)).getPanel();
        // The features screen holds its tabs as the first child.
        JTabbedPane tabs = (JTabbedPane) screen.getComponent(0);
        assertEquals(8, tabs.getTabCount());
        // Titles show their untranslated keys.
        assertEquals("CLONES_TAB_TITLE", tabs.getTitleAt(2));
        assertEquals(2, find(screen, null).size());
        JPanel line2 = (JPanel) ((JLabel) find(screen, "Line 2").get(0)).getParent();
        line2.getMouseListeners()[0].mouseClicked(new MouseEvent(line2, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        // Flushes the event thread again so the click's writes have reached the device.
        find(screen, null);
        assertEquals(Integer.valueOf(2), device.get("CircuitAttributes.PROTOCOL", 0));
        assertEquals(Integer.valueOf(4), device.get("CircuitAttributes.ROLE", 0));
        assertEquals(Integer.valueOf(2), device.get("CircuitAttributes.INTERFACE_TYPE", 0));
    }

    @Test
    public void theGridHidesUnroutableRestrictedAndOwnerCircuitsAndTellsWhy() throws Exception {
        StandInDevice device = new StandInDevice();
        // unsupportedFlag is static, so it is set before the panel is built and changed later to
        // drive updates.
        CircuitListPanel.unsupportedFlag.setValue(Boolean.FALSE);
        DeviceContext context = new DeviceContext(null, new DeviceRef(new Connection(device)));
        JPanel view = new JPanel();
        view.add(new CircuitListPanel(new CircuitViewModel(new FeatureContext(), context), CircuitPublishers.getCapacities(context), ConstantPublisher.ENABLED,
            new ListPublisher(new ArrayList()), TabbedPanelBuilder.ListTitlePublisher.create(context), CircuitViewModel.editableFor(context)).getView());
        assertEquals(2, find(view, null).size());
        CircuitListPanel.unsupportedFlag.setValue(Boolean.TRUE);
        // With the flag on, an Ethernet line label appears.
        assertEquals(1, find(view, "Ethernet line").size());
        device.set("Attributes.EDITABLE", 0, Boolean.FALSE);
        // A device that is not editable brings the count to four cells.
        assertEquals(4, find(view, null).size());
        for(int i = 45; i <= 47; i++)
            device.set("CircuitAttributes.HIDDEN", i, Boolean.TRUE);
        CircuitListPanel.unsupportedFlag.setValue(Boolean.FALSE);
        // With circuits 45 to 47 hidden and the flag off, only the message that all circuits are
        // hidden remains.
        assertEquals(1, find(view, "NO_CIRCUITS_ALL_HIDDEN").size());
    }
}
