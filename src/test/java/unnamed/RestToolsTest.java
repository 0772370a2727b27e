/*
 * Exercises Swing panels, actions and helpers against a StandInDevice. Each test drives the
 * widgets directly, then reads or writes device values by name and instance. A fresh device and
 * Connection are built before every test, so values one test writes never reach the next; tests
 * that need a key-scoped view call forKey on that connection. The recursive all helper picks
 * widgets out of a container tree by class, and the tests rely on its depth-first order. The last
 * tests call smaller pieces (factories, conditions, layouts, a task runner and value tracking)
 * directly, as their callers would.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JWindow;

import org.junit.Before;
import org.junit.Test;

import portal.config.circuits.RangeValue;
import portal.publishers.ValueHolder;
import standin.StandInDevice;
import wmt.common.framework.Key;
import syviza.definition.Attribute;
import syviza.definition.ObjectDefinitions;

public class RestToolsTest {
    /**
     * Kept beside the connection so a test can read back what a panel wrote, or set a value to
     * watch a panel react.
     */
    private StandInDevice device;
    private Connection connection;

    @Before
    public void open() {
        // Runs before each test; the assignment inside the constructor call makes the field and
        // the connection share one device.
        connection = new Connection(device = new StandInDevice());
    }

    /**
     * Depth-first search that appends every component that is an instance of type, checking a
     * component before its children, so index 0 of the result is the first match in traversal
     * order. It returns the list it was given, which lets callers chain get(i) onto a new
     * ArrayList.
     */
    static java.util.List all(java.awt.Container c, Class type, java.util.List found) {
        for(java.awt.Component k : c.getComponents()) {
            if(type.isInstance(k))
                found.add(k);
            // Every Swing JComponent is an AWT Container, so the recursion also descends into
            // buttons and labels, which usually have no children.
            if(k instanceof java.awt.Container)
                all((java.awt.Container) k, type, found);
        }
        return found;
    }

    @Test
    public void addressModesOfThePortsReachTheDevice() {
        SettingsPanel page = new SettingsPanel();
        // The panel is bound to the key-1 view, so the writes checked below land on instance 1 of
        // the device values.
        page.update(connection.forKey(new Key(1)));
        JTable options = MonitorTest.table(page.getPanel());
        assertEquals(5, options.getRowCount());
        // Edits column 1 of rows 2 and 4; the next two assertions expect these edits to be written
        // to instance 1 at once.
        options.setValueAt(syviza.definition.AddressMode.STATIC, 2, 1);
        options.setValueAt(syviza.definition.AddressMode.NONE, 4, 1);
        assertEquals("1,1,1,0", device.get("ObjectDefinitions.PORT_LIST", 1));
        assertEquals("0", device.get("ObjectDefinitions.EXTENSION_LIST", 1));
        // A change on the device side must flow back: the table rebuilds itself to three rows from
        // the new list value.
        device.set("ObjectDefinitions.PORT_LIST", 1, "7,2");
        assertEquals(3, options.getRowCount());
        assertEquals(syviza.definition.AddressMode.NONE, options.getValueAt(0, 1));
        // The first text field in traversal order is the filter, and its initial text comes from
        // the device.
        JTextField filter = (JTextField) all(page.getPanel(), JTextField.class, new java.util.ArrayList()).get(0);
        assertEquals("LAN", filter.getText());
        filter.setText("WAN");
        // postActionEvent fires the field's action listeners as pressing Enter would, and that is
        // what pushes the text to COLLAPSED_STATE.
        filter.postActionEvent();
        assertEquals("WAN", device.get("ObjectDefinitions.COLLAPSED_STATE", 1));
        // The second table in traversal order shows the new filter text in its first row.
        assertEquals("1/WAN", ((JTable) all(page.getPanel(), JTable.class, new java.util.ArrayList()).get(1)).getValueAt(0, 1));
    }

    @Test
    public void routeSetsAreSavedShownAndRemoved() {
        RouteListPanel panel = new RouteListPanel(new ConnectionContext(connection));
        // The name field and the save button are the first two children of the panel's first
        // child; both casts depend on that layout.
        JTextField name = (JTextField) ((java.awt.Container) panel.getPanel().getComponent(0)).getComponent(0);
        JButton save = (JButton) ((java.awt.Container) panel.getPanel().getComponent(0)).getComponent(1);
        name.setText("night");
        // After two saves, the later name "day" is expected at index 0 of the model.
        save.doClick();
        name.setText("day");
        save.doClick();
        assertEquals("day", panel.routeModel.getElementAt(0));
        // The entry stored for "night" holds route text taken from the device; it is looked up
        // through the store under the panel's own key.
        assertTrue(((String) panel.routeStore.entries(panel.routeKey).get("night")).contains("10.20.0.0/255.255.0.0 via 192.168.1.254"));
        panel.routeModel.setSelectedItem("day");
        // The action gets a null event, so it has to work from the model's selection alone. The
        // second call, made with no new selection, still removes the remaining entry.
        new RemoveRouteAction(panel).actionPerformed(null);
        assertEquals(1, panel.routeModel.getSize());
        new RemoveRouteAction(panel).actionPerformed(null);
        assertEquals(0, panel.routeModel.getSize());
    }

    @Test
    public void monitorProbesComponentsWhileStarted() {
        // StartHandler and StopHandler are given nulls, so they act on Monitor's static state; the
        // checks read Monitor.isRunning, not the owner.
        TrackerOwner owner = new TrackerOwner(connection);
        new StartHandler(null).accept(null);
        assertTrue(Monitor.isRunning());
        JTable probes = MonitorTest.table(owner.getPanel());
        assertEquals(3, probes.getRowCount());
        // The summary is the third child of the owner's panel, and it starts on its flagged view.
        SummaryPanel summary = (SummaryPanel) owner.getPanel().getComponent(2);
        assertTrue(summary.flaggedView.isVisible());
        // Setting STATUS on instance 2 and then calling the static handler by hand moves the
        // summary to its normal view.
        device.set("ModuleStatus.STATUS", 2, Integer.valueOf(1));
        TrackerOwner.handleTrackerEvent(owner, null);
        assertTrue(summary.normalView.isVisible());
        // Stopping at the end keeps Monitor's static running state from leaking into later tests.
        new StopHandler(null).accept(null);
        assertFalse(Monitor.isRunning());
    }

    @Test
    public void topologyTreeAndListAndJoinedHelpers() {
        SwitchablePanel topology = (SwitchablePanel) UtilityScreens.topology(connection).getPanel();
        assertTrue(topology.primaryView.isVisible());
        // Clicking the selection button switches the SwitchablePanel from its primary view to its
        // alternate view.
        topology.selection.doClick();
        assertTrue(topology.alternateView.isVisible() && !topology.primaryView.isVisible());
        javax.swing.JList listing = (javax.swing.JList) all(topology, javax.swing.JList.class, new java.util.ArrayList()).get(0);
        // Asks the renderer for row 0 as selected and without focus, then paints it offscreen into
        // a 200 by 20 image filled white first. A corner pixel that ends up black can only have
        // come from the renderer.
        java.awt.Component row = listing.getCellRenderer().getListCellRendererComponent(listing, listing.getModel().getElementAt(0), 0, true, false);
        row.setSize(200, 20);
        BufferedImage image = new BufferedImage(200, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 200, 20);
        row.paint(g);
        // Masking with 0xffffff drops the alpha byte, so 0 means pure black at the bottom-right
        // pixel.
        assertEquals("a selected row is drawn on black", 0, image.getRGB(199, 19) & 0xffffff);
        HostListModel hosts = new HostListModel(connection);
        // Running the reset task is expected to mark instance 71 as pinged.
        hosts.reset.run();
        assertEquals(Boolean.TRUE, device.get("ObjectDefinitions.PINGED", 71));
        PortSelectionPanel ports = new PortSelectionPanel(connection.forKey(new Key(1)));
        // Selecting list index 2 is expected to store 3, so the list is zero-based while the
        // stored port number is one higher.
        ports.list.setSelectedIndex(2);
        assertEquals(3, ((Number) device.get("ObjectDefinitions.SELECTED_PORT", 1)).intValue());
        // Component 4 is the combo box and component 5 the widget it controls; choosing index 1
        // writes SECONDARY_PROTOCOL on instance 2 and enables component 5.
        ProtocolPairView protocols = new ProtocolPairView("P", new wmt.common.framework.ProtocolConfiguration(connection.forKey(new Key(2))), null, null);
        assertFalse(protocols.getComponent(5).isEnabled());
        ((javax.swing.JComboBox) protocols.getComponent(4)).setSelectedIndex(1);
        assertEquals(1, ((Number) device.get("ProtocolDefinitions.SECONDARY_PROTOCOL", 2)).intValue());
        assertTrue(protocols.getComponent(5).isEnabled());
    }

    @Test
    public void publicPiecesRunAsTheirCallersWould() throws Exception {
        assertEquals("Unknown(7)", new UnknownValueFactory().create(7).getName());
        assertEquals("Unknown(3)", new NamedValueFactory().createUnknownValue(3).toString());
        assertEquals(2, new OperandHolder(2).getType());
        Map attributes = new HashMap();
        // The intersection casts make each lambda implement both interfaces at once.
        Expression yes = (Expression & portal.config.circuits.Evaluable) values -> true;
        Expression fails = (Expression & portal.config.circuits.Evaluable) values -> { throw new IllegalStateException(); };
        // OrCondition returns true even though its second operand throws, so evaluation stops at
        // the first true operand.
        assertTrue(new OrCondition(yes, fails).evaluate(attributes));
        assertEquals(2, TokenSwitchMap.TOKEN_CASES[TokenKind.number.index()]);
        JLabel label = new JLabel();
        label.setMaximumSize(new Dimension(7, 9));
        assertEquals(new Dimension(7, 9), SizeMode.MAXIMUM.measure(label));
        final String told[] = { null };
        new TypedEventAdapter().dispatch((NotificationListener) n -> told[0] = (String) n.getSource(), new Notification("up"));
        assertEquals("up", told[0]);
        // TRIBUTARIES is written with uneven spacing and the scheme separator is a comma; the
        // formatter outputs "3,4,9", with the spaces dropped.
        attributes.put(Attribute.TRIBUTARIES, "3, 4,9");
        attributes.put(Attribute.TRIBUTARY_SCHEME, new TributaryScheme(","));
        attributes.put(Attribute.CIRCUIT_TYPE, new NumericValue(2));
        assertEquals("3,4,9", new TributaryListFormatter().create(attributes::get));
        assertEquals("channel", new ValueDescriptionProvider().create(attributes::get));
        // Without TRIBUTARIES the formatter returns a fixed message instead of failing.
        attributes.remove(Attribute.TRIBUTARIES);
        assertEquals("No Tributaries selected!", new TributaryListFormatter().create(attributes::get));
        // The two lines ask for y values 20 and 22, which are closer than a font height; after
        // painting, the stack has moved them at least one font height apart.
        LabelLine upper = new LabelLine("a", 0, 20), lower = new LabelLine("b", 0, 22);
        StackLayout stack = new StackLayout(true);
        stack.add(upper);
        stack.add(lower);
        Graphics2D g = new BufferedImage(50, 100, BufferedImage.TYPE_INT_RGB).createGraphics();
        stack.paint(g, new Dimension(50, 100));
        assertTrue(lower.getY() - upper.getY() >= g.getFontMetrics().getHeight());
        JWindow window = new JWindow();
        final ManagedComponent changed[] = { null };
        WindowComponent component = new WindowComponent("w", null, window, null, null, null, null);
        // listenForComponentChanges returns true once it has registered. The test fires the
        // listener by calling componentResized on each of the window's listeners with a null
        // event, so the window is never shown.
        assertTrue(component.listenForComponentChanges(c -> changed[0] = c));
        window.setSize(30, 30);
        for(java.awt.event.ComponentListener l : window.getComponentListeners())
            l.componentResized(null);
        assertSame(component, changed[0]);
    }

    @Test
    public void rangeComboParsesTypedValuesAndCancelsBadOnes() {
        // Accepts the whole numbers 1 to 10 and throws for anything else, including text that is
        // not a number.
        RangeValue range = text -> {
            int v = Integer.parseInt(text);
            if(v < 1 || v > 10)
                throw new IllegalArgumentException(text);
            return Integer.valueOf(v);
        };
        RangeCombo combo = new RangeCombo(new Object[] { range });
        combo.setEditable(true);
        ComboHost host = new ComboHost(combo);
        combo.textField.setText("5");
        // The typed "5" is parsed by the range item and becomes the editor value.
        assertTrue(host.stopCellEditing());
        assertEquals(Integer.valueOf(5), host.getCellEditorValue());
        combo.setSelectedItem(range);
        combo.textField.setText("11");
        // An out-of-range "11" still lets editing stop, but the value falls back to the selected
        // range item itself.
        assertTrue(host.stopCellEditing());
        assertSame(range, host.getCellEditorValue());
    }

    @Test
    public void queuedTasksRunInOrderAndSignificantChangesAreTracked() throws Exception {
        TaskQueueRunner runner = new TaskQueueRunner();
        // The runner works on its own thread; tasks queued later run after earlier ones, giving
        // "ab".
        Thread thread = new Thread(runner);
        thread.start();
        final StringBuffer ran = new StringBuffer();
        runner.enqueue(() -> ran.append('a'));
        runner.enqueue(() -> ran.append('b'));
        // Polls up to 50 times at 20 ms each, about one second, until both tasks have run.
        for(int i = 0; i < 50 && ran.length() < 2; i++)
            Thread.sleep(20);
        thread.interrupt();
        assertEquals("ab", ran.toString());
        ValueHolder source = new ValueHolder();
        source.setValue(Integer.valueOf(10));
        // With a ChangeFilter of 2 starting from 10, a step to 11 is ignored, but 13, three away
        // from the last kept value, is taken.
        TrackedValue tracked = new TrackedValue(new ChangeFilter(2), source);
        source.setValue(Integer.valueOf(11));
        assertEquals(Integer.valueOf(10), tracked.lastValue);
        source.setValue(Integer.valueOf(13));
        assertEquals(Integer.valueOf(13), tracked.lastValue);
    }
}
