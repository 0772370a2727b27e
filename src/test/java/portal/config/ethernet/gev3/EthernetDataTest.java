package portal.config.ethernet.gev3;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import org.junit.Test;

import portal.config.circuits.ModuleRange;
import portal.publishers.RowData;
import portal.publishers.RowKeys;
import portal.publishers.RowTable;

import unnamed.CircuitType;
import unnamed.CompositeKey;
import unnamed.Config;
import unnamed.Connection;
import unnamed.PortSpeed;

import wmt.common.framework.Key;

import syviza.definition.Attributes;

/** The Ethernet publishers, the rule sets and codecs, and the range lists. */
public class EthernetDataTest {
    final standin.StandInDevice device = new standin.StandInDevice();
    final Connection ethernet = new Connection(device).forKey(new Key(1));

    /**
     * Ports are keyed by a port-type Config whose two other fields are zero, which matches the
     * keys the publishers return.
     */
    static Config port(int number) {
        return Config.of(CircuitType.port, number, 0, 0);
    }

    @Test
    public void portTablesReadAndWriteTheDevice() {
        RowTable config = (RowTable) EthernetPublishers.loadPortConfig(ethernet);
        assertEquals(4, config.getRowCount());
        assertEquals(port(2), config.get(1, EthernetPublishers.portKey));
        assertEquals("LAN 1", config.get(1, Attributes.PORT_NAME));
        // Row 3 is the fourth port, so setting its speed to AUTO writes DUPLEX of instance 4,
        // which is 0.
        config.set(3, Attributes.SPEED, PortSpeed.AUTO);
        assertEquals(Integer.valueOf(0), device.get("Attributes.DUPLEX", 4));
        assertEquals(Arrays.asList(port(1), port(2), port(3), port(4)), EthernetPublishers.portKeys(ethernet).getValue());
        List groups = (List) PortPublishers.loadSelection(ethernet).getValue();
        // Ports 1 and 2 form the first group and port 3 forms the second; port 4 is in no group
        // until its PORT_GROUP is set to 2, and then it joins port 3.
        assertEquals(Arrays.asList(Arrays.asList(port(1), port(2)), Arrays.asList(port(3))), groups);
        device.set("Attributes.PORT_GROUP", 4, Integer.valueOf(2));
        assertEquals(Arrays.asList(port(3), port(4)), ((List) PortPublishers.loadSelection(ethernet).getValue()).get(1));
    }

    @Test
    public void ruleSetsRoundTripThroughTheirCodecs() throws Exception {
        Map rules = new HashMap();
        rules.put(new ModuleRange(1), new HashSet(Arrays.asList(port(1))));
        rules.put(new ModuleRange(0), new HashSet(Arrays.asList(port(2), port(3))));
        PortRuleSet saved = new PortRuleSet(rules, null, 0);
        // A node with its own name under the user root keeps this test apart from other
        // preferences; it is removed in the finally block.
        Preferences node = Preferences.userRoot().node("wmt-test-eth1-rules");
        try {
            saved.save(node);
            assertEquals(saved, PortRuleSet.EMPTY_CODEC.load(node));
            new TagSetPolicy(Arrays.asList(port(4))).save(node);
            // The generic codec loads back the TagSetPolicy just saved, and applying it yields the
            // single tag, port 4.
            assertEquals(new HashSet(Arrays.asList(port(4))), readTags(new ConfigCodec(null).load(node)));
            // The saved data is overwritten with a value the codec must refuse, and the load must
            // throw IllegalArgumentException.
            node.put("data", "port:4:zero:0");
            try {
                new ConfigCodec(null).load(node);
                fail("a malformed rule is read");
            } catch(IllegalArgumentException e) {
            }
        } finally {
            node.removeNode();
        }
    }

    /**
     * Applies a TagSetPolicy to a fresh ValueHolder and returns what the policy put there.
     */
    private static Object readTags(Object policy) {
        portal.publishers.ValueHolder section = new portal.publishers.ValueHolder();
        ((TagSetPolicy) policy).apply(section);
        return section.getValue();
    }

    @Test
    public void policyRowsMergeByPortMode() {
        Map fields = new HashMap();
        fields.put(RowKeys.ID, new CompositeKey(1));
        RowData port = new RowData(fields);
        RowData policy = new RowData(new HashMap());
        // With a one-part port ID the merge gives two rows; with the two-part ID 1, 4 it gives one
        // row.
        assertEquals(2, new PolicyRuleApplier().merge(Attributes.PORT_KEY, port, policy).size());
        fields.put(RowKeys.ID, new CompositeKey(1, 4));
        assertEquals(1, new PolicyRuleApplier().merge(Attributes.PORT_KEY, new RowData(fields), policy).size());
    }

    @Test
    public void rangeListsWithinVlanIds() {
        RangeListValidator validator = new RangeListValidator();
        assertTrue(validator.setValue("1-5,7,4095"));
        // A valid list leaves an empty message; each bad input below sets a message that starts
        // with INVALID_RANGE.
        assertEquals("", validator.getValue());
        // The cases are a reversed range, 4096 (one above 4095), a range open at either end, a
        // non-numeric item, and empty input.
        for(String bad : new String[] { "5-1", "4096", "2-", "-3", "1,x", "" }) {
            assertFalse(bad, validator.setValue(bad));
            assertTrue(bad, validator.getValue().startsWith("INVALID_RANGE"));
        }
    }
}
