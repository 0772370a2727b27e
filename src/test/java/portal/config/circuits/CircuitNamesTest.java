/*
 * Tests CircuitNames, the per-channel names of a circuit row. It covers splitting one channel off
 * a stored row with ConnectableFinder and RowSplitter, default names and how long ones are cut,
 * filling gaps when a later name is set, extracting a slice, and recognising the NONE marker
 * values.
 */
package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JTable;

import org.junit.Test;

import portal.publishers.TablePublisher;
import standin.StandInDevice;
import unnamed.Connection;

public class CircuitNamesTest {

    @Test
    public void splittingAChannelOffACircuitRowKeepsHeadAndTailWithTheirNames() {
        StandInDevice device = new StandInDevice();
        TablePublisher circuits = (TablePublisher) CircuitPublishers.getCircuits(new Connection(device));
        // ends holds row 0's second end followed by its first, and each is paired with the range
        // 1-4.
        BundleConnectable ends[] = { CircuitAllocatorTest.end(circuits, 0, 1), CircuitAllocatorTest.end(circuits, 0, 0) };
        ModuleRange ranges[] = { new ModuleRange(1, 4), new ModuleRange(1, 4) };
        JTable view = new JTable(circuits.getRowCount(), 1);
        // ConnectableFinder selects, in the given JTable, the circuits row that matches these ends
        // and ranges, which here is row 0.
        new ConnectableFinder(circuits, ends, ranges, view).run();
        assertEquals(0, view.getSelectedRow());
        // Index 1 is the second channel of the 1-4 row. The head keeps channel 1, and the tail 3-4
        // becomes the last row with the names for channels 3 and 4.
        new RowSplitter(circuits, ends, ranges, 1).run();
        String stored = CircuitAllocatorTest.circuits(device);
        assertTrue(stored, stored.startsWith("40:STANDARD:DEFAULT:1 41:STANDARD:DEFAULT:1|"));
        assertTrue(stored, stored.endsWith("|40:STANDARD:DEFAULT:3-4 41:STANDARD:DEFAULT:3-4|"));
        assertEquals(Arrays.asList(new String[] {"Trunk link - 3", "Trunk link - 4"}),
                ((CircuitNames) circuits.get(circuits.getRowCount() - 1, CircuitPlanner.valueKey)).getCircuitNames());
    }

    @Test
    public void defaultNamesAreNumberedFromOneAndCutToTheNameLength() {
        // Indexes are zero-based but names count from one, so 0 gives 1 and 2 gives 3.
        assertEquals("DEFAULT_OUTPUT_NAME 1", CircuitNames.getDefaultName(Direction.OUTPUT, 0));
        assertEquals("DEFAULT_MODULE_NAME 3", CircuitNames.getDefaultName(Direction.INCOMING, 2));
        char longName[] = new char[70];
        Arrays.fill(longName, 'x');
        // A 70-character base plus " - 12" is too long, so the result is cut to 64 characters with
        // "..." placed before the number.
        String cut = CircuitNames.getDefaultCircuitName(new String(longName), 11);
        assertEquals(64, cut.length());
        assertTrue(cut, cut.endsWith("x... - 12"));
        // Setting index 3 on a list of two defaults also fills index 2 with its default name.
        CircuitNames names = new CircuitNames("Mod", 2).setCircuitName(3, "last");
        assertEquals(Arrays.asList(new String[] {"Mod - 1", "Mod - 2", "Mod - 3", "last"}), names.getCircuitNames());
        // extract(1, 2) yields the second and third names.
        assertEquals(Arrays.asList(new String[] {"Mod - 2", "Mod - 3"}), names.extract(1, 2).getCircuitNames());
        assertTrue(CircuitNames.isNone(CircuitNames.NONE_DPP));
        assertFalse(CircuitNames.isNone(CircuitNames.MULTICAST));
        // isNone accepts the marker constants but not a new CircuitNames whose name is NONE.
        assertFalse(CircuitNames.isNone(new CircuitNames("NONE", new java.util.ArrayList())));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void extractingPastTheNamesFails() {
        new CircuitNames("Mod", 2).extract(1, 2);
    }
}
