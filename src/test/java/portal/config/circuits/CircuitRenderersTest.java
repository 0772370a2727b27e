/*
 * Tests the list and cell renderers for CircuitPort values, ConnectionListSource's choice of
 * far-end candidates, and how MultiCastCircuitBuilder describes a component. Renderer output is
 * compared as the texts of its visible labels in tree order, gathered by texts, so empty strings
 * in the expected lists come from labels that show no text.
 */
package portal.config.circuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.Connection;

public class CircuitRenderersTest {

    /**
     * The walk is depth-first, so a visible label's text comes before its children's. A hidden
     * label's own text is skipped, but its children are still searched.
     */
    private static List texts(Component c, List into) {
        if(c instanceof JLabel && c.isVisible())
            into.add(((JLabel) c).getText());
        if(c instanceof Container)
            for(Component child : ((Container) c).getComponents())
                texts(child, into);
        return into;
    }

    @Test
    public void renderersShowAPortsModuleNameAndId() {
        Connection connection = new Connection(new StandInDevice());
        List ports = (List) CircuitPort.createBundleList(connection).getValue();
        CircuitPort trunkA = (CircuitPort) ports.get(0);
        JList list = new JList();
        // The cell renderer shows the module name, a dash and the instance number, while the list
        // renderer shows the instance number and the circuit type.
        assertEquals("[, Trunk A, -, 40]", texts(new CircuitCellRenderer().getListCellRendererComponent(list, trunkA, 0, false, false), new ArrayList()).toString());
        assertEquals("[, 40, -, STANDARD]", texts(new CircuitListRenderer().getListCellRendererComponent(list, trunkA, 0, false, false), new ArrayList()).toString());
        // A null value renders as the single NOT_CONNECTED text.
        assertEquals("[NOT_CONNECTED]", texts(new CircuitCellRenderer().getListCellRendererComponent(list, null, 0, false, false), new ArrayList()).toString());
        // passThrough turns a display port into one that renders PASS_THROUGH, and the table
        // renderer accepts a null table here.
        CircuitPort passThrough = CircuitPort.makeDisplay((Map) CircuitPort.createDisplayMap(connection).getValue(), trunkA.getConnectable()).passThrough();
        assertEquals("[, PASS_THROUGH, ]", texts(new CircuitCellRenderer().getTableCellRendererComponent(null, passThrough, false, false, 0, 0), new ArrayList()).toString());
        assertFalse(CircuitPort.makeNone(false).isConnected());
    }

    @Test
    public void farEndCandidatesAreCompatiblePortsWithFreeChannels() {
        Connection connection = new Connection(new StandInDevice());
        portal.publishers.Publisher bundles = CircuitPort.createBundleList(connection);
        portal.publishers.ValueHolder selected = new portal.publishers.ValueHolder();
        selected.setValue(((List) bundles.getValue()).get(0));
        portal.publishers.ValueHolder widths = new portal.publishers.ValueHolder();
        ConnectionListSource source = new ConnectionListSource(bundles, selected, widths);
        // Until widths are published, no port qualifies.
        assertEquals(0, source.getPorts(0, 0).length);
        widths.setValue(CircuitPublishers.getCircuitWidths(connection).getValue());
        // of the other ports only Trunk B is of Trunk A's type and has free channels
        assertEquals("[Trunk B]", names(((List) source.createPublisher().getValue()).toArray()));
        // The map is copied before Trunk B's entry is replaced with an empty set of free channels,
        // and that change drops Trunk B from the candidates.
        Map noneFree = new java.util.HashMap((Map) widths.getValue());
        noneFree.put(((CircuitPort) ((List) bundles.getValue()).get(1)).getConnectable(), new java.util.TreeSet());
        widths.setValue(noneFree);
        assertEquals("[]", names(source.getPorts(0, 0)));
    }

    /**
     * Collects each port's custom name so a list of candidates compares as one string.
     */
    private static String names(Object ports[]) {
        List names = new ArrayList();
        for(int i = 0; i < ports.length; i++)
            names.add(((CircuitPort) ports[i]).getCustomName());
        return names.toString();
    }

    @Test
    public void componentsAreDescribedWithTheirProtectingPair() {
        assertEquals("NO_COMPONENT", MultiCastCircuitBuilder.describeComponent(null).toString());
        // An anonymous protected pair whose primary and secondary components are both itself, with
        // ids A and B.
        wmt.common.framework.ProtectableComponent pair = new wmt.common.framework.ProtectableComponent() {
            public wmt.common.framework.Location getLocation() { return new wmt.common.framework.Location(wmt.common.framework.Slot.of(3)); }
            public String getID() { return "pair"; }
            public boolean isProtected() { return true; }
            public wmt.common.framework.ManagedComponent getPrimaryComponent() { return this; }
            public String getPrimaryID() { return "A"; }
            public wmt.common.framework.ManagedComponent getSecondaryComponent() { return this; }
            public String getSecondaryID() { return "B"; }
        };
        // A protected component is described by its primary and secondary ids, while null gives
        // NO_COMPONENT.
        assertEquals("PROTECTED_COMPONENT[A, B]", MultiCastCircuitBuilder.describeComponent(pair).toString());
    }
}
