/*
 * Drives the queue scheduling panel with factory policies for the GEV3 product. It checks that an
 * edited queue weight reaches the panel's publisher and the bound cell, that weights outside 1 to
 * 255 are refused, and that a saved policy loads back as an equal policy.
 */
package portal.config.ethernet.gev3;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import portal.publishers.ValueHolder;

import unnamed.EditContext;
import unnamed.NumericValue;

import wmt.common.framework.Product;

import syviza.definition.Attributes;
import syviza.definition.QueueMode;

public class QueueSchedulingTest {
    /**
     * Combines a value holder with EditContext so that it can serve as the edit target the panels
     * write to.
     */
    static final class Cell extends ValueHolder implements EditContext {
    }

    /**
     * Depth-first search that returns the first JTable found, or null when the tree has none.
     */
    static JTable tableOf(java.awt.Container c) {
        for(java.awt.Component k : c.getComponents()) {
            if(k instanceof JTable)
                return (JTable) k;
            if(k instanceof java.awt.Container && tableOf((java.awt.Container) k) != null)
                return tableOf((java.awt.Container) k);
        }
        return null;
    }

    static SchedulingPolicy preset(String name) {
        // Looks a factory policy up by name in the GEV3 map; a name missing from that map gives
        // null.
        return (SchedulingPolicy) ((Map) SchedulingPolicy.getFactoryRules().get(Product.GEV3)).get(name);
    }

    /** A policy shown in the editor fills the 8 queues and the bars; an edited weight goes to the cell. */
    @Test
    public void editedWeightReachesTheCellAndTheBarsFollow() throws Exception {
        PortChannelPanel panel = new PortChannelPanel();
        Cell cell = new Cell();
        panel.setSelection(preset("SP & DuoDWRR"), cell);
        // Queue 1 of this preset is in DWRR group 1, and the channel panel holds five components.
        assertEquals(QueueMode.DWRR_GROUP_1, panel.publisher.get(1, Attributes.QUEUE_MODE));
        assertEquals(5, panel.channelPanel.getComponentCount());
        JTable table = tableOf(panel.getComponent());
        // Rows list the 8 queues in reverse order, so row r is queue 7 - r: row 5 is queue 2 here,
        // and row 0 is queue 7 below.
        SwingUtilities.invokeAndWait(() -> table.setValueAt("7", 7 - 2, 4));
        assertEquals(new NumericValue(7), panel.publisher.get(2, Attributes.QUEUE_WEIGHT));
        assertEquals(panel.selection.getValue(), cell.getValue());
        // After the edit the cell holds the panel's current selection, which no longer equals the
        // factory preset.
        assertFalse(preset("SP & DuoDWRR").equals(cell.getValue()));
    }

    /** A weight outside 1..255 is not written, and a strict priority queue has no weight to edit. */
    @Test
    public void weightRules() throws Exception {
        PortChannelPanel panel = new PortChannelPanel();
        panel.setSelection(preset("DWRR"), new Cell());
        JTable table = tableOf(panel.getComponent());
        SwingUtilities.invokeAndWait(() -> table.setValueAt("300", 0, 4));
        // 300 is above 255, so queue 7 keeps its weight of 15.
        assertEquals(new NumericValue(15), panel.publisher.get(7, Attributes.QUEUE_WEIGHT));
        panel.setSelection(SchedulingPolicy.createDefault(), new Cell());
        assertFalse(table.isCellEditable(0, 4));
    }

    /** The saved form of a policy reads back as the same policy. */
    @Test
    public void codecRoundTrip() throws Exception {
        // The node sits under the test root used by the other eth2 tests and is removed once the
        // comparison passes.
        Preferences node = Preferences.userRoot().node("wmt-test-eth2").node("scheduling");
        preset("SP & DuoDWRR").save(node);
        assertEquals(preset("SP & DuoDWRR"), SchedulingPolicy.FACTORY.load(node));
        node.removeNode();
    }
}
