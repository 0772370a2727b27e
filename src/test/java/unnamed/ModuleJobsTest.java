package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import standin.StandInDevice;

import wmt.common.framework.CommandableItem;
import wmt.common.framework.Key;
import wmt.common.framework.ModelId;
import wmt.common.framework.ServiceContext;
import wmt.common.framework.SynchronizationException;

public class ModuleJobsTest {
    private final StandInDevice device = new StandInDevice();
    /**
     * Each test instance has its own device and root connection.
     */
    private final Connection root = new Connection(device);

    /**
     * Gives the connection for one device instance.
     */
    private Connection at(int instance) {
        return root.forKey(new Key(instance));
    }

    /** The components of a type in the tree, depth first. */
    private static List all(Component component, Class type) {
        List found = new ArrayList();
        // The root counts too, so a component of the wanted type is its own first match.
        if(type.isInstance(component))
            found.add(component);
        // Children are visited in index order, so first returns the earliest match in depth-first
        // order.
        if(component instanceof Container)
            for(int i = 0; i < ((Container) component).getComponentCount(); i++)
                found.addAll(all(((Container) component).getComponent(i), type));
        return found;
    }

    private static Object first(Component component, Class type) {
        // Throws IndexOutOfBoundsException when nothing matches.
        return all(component, type).get(0);
    }

    @Test
    public void thePluginViewShowsTheModulesFpgaAndAvailability() throws Exception {
        PluginConfigPanel panel = (PluginConfigPanel) ModuleScreens.module(at(2)).getPanel();
        // Waits for the panel's queued updates so the combo and cards show the device's data.
        SwingUtilities.invokeAndWait(() -> {});
        assertEquals("Radio module", panel.moduleCombo.getSelectedItem().toString());
        assertTrue(panel.cardPanel.getComponent(0).isVisible());
        assertTrue(panel.contentPanel.isVisible());
        // Status 1 at instance 2 brings up the unavailable label.
        device.set("ModuleStatus.STATUS", 2, 1);
        assertTrue(panel.unavailableLabel.isVisible());
        // Choosing module 62 switches to the second card.
        panel.moduleCombo.setSelectedItem(new PluginKey(DataSeries.keyOf(root, 62), null));
        assertTrue(panel.cardPanel.getComponent(1).isVisible());
    }

    @Test
    public void theTributaryPanelWritesTheCardAndShowsItsTributaries() {
        TributaryPanel panel = (TributaryPanel) first(ModuleScreens.tributaries(at(61)).getPanel(), TributaryPanel.class);
        // The VC-3 radio writes code 2 to card 61's container type.
        panel.sdhVc3Radio.doClick();
        assertEquals(2, device.get("TributaryModel.CONTAINER_TYPE", 61));
        JTable table = (JTable) first(panel, JTable.class);
        assertEquals(2, table.getRowCount());
        assertEquals("E1-2", table.getValueAt(1, 1));
        table.setValueAt("Line 2", 1, 1);
        // Renaming row 1 writes instance 6102, the second tributary of card 61, just as 6202 is
        // for card 62.
        assertEquals("Line 2", device.get("ProtocolKeys.TRIBUTARY_NAME", 6102));
    }

    @Test
    public void theThresholdComboShowsTheStoredThresholdWrittenWithAnotherScale() {
        device.set("TributaryModel.SIGNAL_DEGRADE", 61, "0.00000010");
        TributaryPanel panel = (TributaryPanel) first(ModuleScreens.tributaries(at(61)).getPanel(), TributaryPanel.class);
        // The stored text has scale 8, and BigDecimal.equals tells scales apart, so the combo must
        // have chosen its own 1E-7 entry by numeric value.
        assertEquals(new java.math.BigDecimal("1E-7"), panel.signalDegradeCombo.getSelectedItem());
    }

    @Test
    public void copyingACardReachesTheOtherCardAndAnUnknownTypeIsRefused() {
        ModelRegistry registry = new ModelRegistry();
        TributaryModel a = new TributaryModel(registry, at(61), new ModelId("a"));
        TributaryModel b = new TributaryModel(registry, at(62), new ModelId("b"));
        try {
            // Card 61 has only two tributaries, so index 2 is out of range.
            a.nameAt(2);
            fail();
        } catch(IndexOutOfBoundsException e) {
        }
        // synchronizeWith copies a's settings onto b and returns one message per change made.
        assertEquals(Arrays.asList("Mapping Mode changed", "TRIBUTARY_TYPE_CHANGED", "TRIBUTARY 1 name", "TRIBUTARY 2 name"),
            Arrays.asList(a.synchronizeWith(b)));
        assertEquals(1, device.get("TributaryType.USAGE", 62));
        assertEquals("E1-2", device.get("ProtocolKeys.TRIBUTARY_NAME", 6202));
        // Once the cards match, a second sync changes nothing.
        assertEquals(0, a.synchronizeWith(b).length);
        // Usage 3 is refused, and the exception names the tributary type.
        device.set("TributaryType.USAGE", 61, 3);
        try {
            a.synchronizeWith(b);
            fail();
        } catch(SynchronizationException e) {
            assertEquals("tributary type", e.getMessage());
        }
    }

    @Test
    public void theLoopbackTreeSetsAndClearsTheSlotsLoopback() {
        JPanel screen = ModuleScreens.loopback(at(61)).getPanel();
        JTable tree = (JTable) first(screen, JTable.class);
        assertEquals(Boolean.TRUE, tree.getValueAt(0, 2));
        // Ticking column 1 writes target 1 at instance 3, and unticking it writes mode 2 there.
        tree.setValueAt(Boolean.TRUE, 0, 1);
        assertEquals(1, device.get("ProtocolFields.LOOPBACK_TARGET", 3));
        tree.setValueAt(Boolean.FALSE, 0, 1);
        assertEquals(2, device.get("ProtocolFields.LOOPBACK_MODE", 3));
        ((JCheckBox) first(screen, JCheckBox.class)).doClick();
        assertEquals(Boolean.FALSE, device.get("ProtocolFields.LOOPBACK_ACTIVE", 61));
        assertFalse(tree.getParent().isVisible());
    }

    private static BufferedImage draw(JComponent chart) {
        // Width 800 at the preferred height, so the image covers the whole chart.
        chart.setSize(800, chart.getPreferredSize().height);
        BufferedImage image = new BufferedImage(800, chart.getHeight(), BufferedImage.TYPE_INT_RGB);
        chart.paint(image.getGraphics());
        return image;
    }

    @Test
    public void theLinkBudgetDrawsTheDevicesSamples() {
        JPanel screen = ModuleScreens.linkBudget(at(2)).getPanel();
        List labels = all(screen, JLabel.class), texts = new ArrayList();
        for(Object label : labels)
            texts.add(((JLabel) label).getText());
        // The value label comes right after the LINK_BUDGET_ENTRY label in depth-first order.
        JLabel entry = (JLabel) labels.get(texts.indexOf("LINK_BUDGET_ENTRY") + 1);
        assertEquals("-40", entry.getText());
        ChartView tx = (ChartView) first(screen, ChartView.class);
        BufferedImage before = draw(tx);
        // A new RSL sample at instance 108 updates both the label and the chart, so the two paints
        // differ.
        device.set("Measurement.RSL", 108, -70);
        assertEquals("-70", entry.getText());
        BufferedImage after = draw(tx);
        // Compares the whole 800-pixel-wide raster of both images.
        assertFalse(Arrays.equals(before.getRGB(0, 0, 800, before.getHeight(), null, 0, 800), after.getRGB(0, 0, 800, after.getHeight(), null, 0, 800)));
    }

    @Test
    public void theAuxCapacitiesAreTheRowsUpToTheFirstZeroId() throws Exception {
        AuxCapacityList aux = new AuxCapacityList(new ServiceContext(), at(2), null);
        // start loads the rows; the wait lets the service report operational.
        aux.start();
        SwingUtilities.invokeAndWait(() -> {});
        assertTrue(aux.getServiceState().isOperational());
        // Three rows come before the first row with a zero id.
        assertEquals("[1: 9600, 8, NONE, 2: 19200, 8, ODD, 3: 64000, 7, EVEN]", Arrays.toString(aux.capacities()));
        assertEquals("2: 19200, 8, ODD", aux.findCapacity(19200, 8, ParityType.ODD).toString());
    }

    @Test
    public void anUnknownCapacityIsRefusedAndARowWithABadParitySkipped() {
        AuxCapacityList aux = new AuxCapacityList(new ServiceContext(), at(2), null);
        try {
            // 19200 baud with 7 data bits is not in the list, so the call throws.
            aux.findCapacity(19200, 7, ParityType.ODD);
            fail();
        } catch(IllegalArgumentException e) {
            assertEquals("Auxilary capacity with CAPACITY_NOT_ALLOWED 19200, dataBits=7, parityType=ODD is not allowed", e.getMessage());
        }
        // Parity code 9 is unknown, so row 1 is skipped and two rows remain.
        device.set("ObjectDefinitions.AUX_CAPACITY_PARITY", 1, 9);
        assertEquals(2, aux.capacities().length);
    }

    @Test
    public void theRingScreenWritesTheWrapModeAndTheEnableFlag() {
        JPanel screen = ModuleScreens.ring(at(63)).getPanel();
        ((JComboBox) first(screen, JComboBox.class)).setSelectedItem(WrapMode.FORCED);
        assertEquals(2, device.get("ProtocolKeys.WRAP_MODE", 63));
        ((JCheckBox) first(screen, JCheckBox.class)).doClick();
        assertEquals(2, device.get("ProtocolFields.ENABLE_FLAG", 63));
    }

    @Test
    public void anEnableFlagThatTheProtocolRefusesReadsAsOff() {
        // Stored value 7 is one the protocol does not accept.
        device.set("ProtocolFields.ENABLE_FLAG", 63, 7);
        BooleanSetting flag = new BooleanSetting();
        flag.setEnabled(true);
        CommandableItem ring = new CommandableItem(at(63));
        // The request succeeds, yet the flag that was enabled beforehand now reads off.
        assertTrue(new ToggleCommand("ENABLE_FLAG", ring, ring, flag).request());
        assertFalse(flag.isEnabled());
    }
}
