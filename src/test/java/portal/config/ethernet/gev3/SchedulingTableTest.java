package portal.config.ethernet.gev3;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import portal.publishers.Row;

import unnamed.Connection;
import unnamed.NumericValue;
import unnamed.Pair;

import wmt.common.framework.Key;

import syviza.definition.Attributes;
import syviza.definition.QueueMode;

public class SchedulingTableTest {
    /** Each port shows the policy of its block; a policy that a port takes over shares that block. */
    @Test
    public void portsShareTheBlocksOfEqualPolicies() throws Exception {
        standin.StandInDevice device = new standin.StandInDevice();
        // Builds the profile panel for instance 1 and takes its JTable through
        // QueueSchedulingTest's helper.
        JTable table = QueueSchedulingTest.tableOf(new ProfilePanel(new Connection(device).forKey(new Key(1))).getComponent());
        assertEquals(SchedulingPolicy.createDefault(), table.getValueAt(2, 1));
        SchedulingPolicy dwrr = QueueSchedulingTest.preset("DWRR");
        assertEquals(dwrr, table.getValueAt(0, 1));
        // invokeAndWait runs the edit on the event thread and returns only once it has finished,
        // so the device asserts that follow see the write.
        SwingUtilities.invokeAndWait(() -> table.setValueAt(dwrr, 2, 1));
        // Row 2 now holds the same DWRR policy as row 0, so its port (instance 3) points at block
        // 0 instead of taking a new block.
        assertEquals(0, device.get("ObjectDefinitions.POLICER_INDEX", 3));
        QueueMode sp = QueueMode.STRICT_PRIORITY, dwrr1 = QueueMode.DWRR_GROUP_1;
        // Two queues in DWRR group 1 with weights 4 and 6, and six strict-priority queues with no
        // weight.
        SchedulingPolicy weighted = new SchedulingPolicy(new QueueMode[] { dwrr1, dwrr1, sp, sp, sp, sp, sp, sp },
            new Integer[] { 4, 6, null, null, null, null, null, null });
        SwingUtilities.invokeAndWait(() -> table.setValueAt(weighted, 3, 1));
        // This policy equals no block in use, so it gets the next index, 1.
        assertEquals(1, device.get("ObjectDefinitions.POLICER_INDEX", 4));
        // Instances 9 and 10 hold the new block's first two queues; the weight 6 at 10 is the
        // second queue's.
        assertEquals(2, device.get(Attributes.QUEUE_MODE.getName(), 9));
        assertEquals(6, device.get(Attributes.QUEUE_WEIGHT.getName(), 10));
        assertEquals(weighted, table.getValueAt(3, 1));
    }

    /** Once 8 distinct policies are in use, a new one is refused unless the edited row frees one. */
    @Test
    public void atMostEightPolicies() {
        // Nine entries, 0 to 7 with 7 twice, make eight distinct indexes, which is already the
        // limit of 8.
        List values = new ArrayList(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 7));
        LimitedRule rule = new LimitedRule(values, 8, PolicerTable.lookupKey);
        assertTrue(rule.isLimited(null));
        // The edited row holds 7, which another entry also holds, so moving it to 9 frees nothing
        // and would make a ninth distinct value.
        assertFalse(rule.applies(Pair.create(new Row(PolicerTable.lookupKey, 7), 9)));
        // 3 is already in use, so no new index is needed.
        assertTrue(rule.applies(Pair.create(new Row(PolicerTable.lookupKey, 7), 3)));
        // 0 is held only by this row, so changing it to 9 frees a place and the count stays at 8.
        assertFalse(rule.isLimited(Pair.create(new Row(PolicerTable.lookupKey, 0), 9)));
        // The first seven entries give seven distinct indexes, under the limit.
        assertFalse(new LimitedRule(values.subList(0, 7), 8, PolicerTable.lookupKey).isLimited(null));
    }
}
