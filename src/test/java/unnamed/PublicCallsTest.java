/*
 * Runs publisher operations, value rules, Swing helpers and list sources the way a caller would,
 * without a device or a session. PublishedValue instances serve as inputs set by hand: a test sets
 * them and then reads the derived publishers or operations built on them, tracing one input change
 * to an output. Callbacks are counted in one-element arrays, since lambdas and local classes can
 * capture only effectively final variables.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.junit.Test;

import portal.publishers.ConstantPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.ListPublisher;
import portal.publishers.PublishedValue;
import portal.publishers.Row;
import portal.publishers.TablePublisher;

import wmt.common.framework.OperationContext;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;
import syviza.definition.ProtocolKeys;

/** The classes that no first-commit class calls, each run as a caller would run it. */
public class PublicCallsTest {

    /**
     * Wraps a boolean in a settable PublishedValue for use as an operation input.
     */
    private static PublishedValue flag(boolean value) {
        PublishedValue published = new PublishedValue();
        published.setValue(Boolean.valueOf(value));
        return published;
    }

    @Test
    public void operationsWorkOutTheirValueAndWriteItBack() {
        PublishedValue gate = flag(true), fallback = flag(true), result = flag(false), enable = flag(true);
        // Setting the derived value to true writes it into result, and turning enable off makes
        // the derived value false.
        DerivedPublisher chained = new DerivedPublisher(new ChainedLogic(gate, fallback, result, enable), gate, fallback, result, enable);
        chained.set(Boolean.TRUE);
        assertEquals(Boolean.TRUE, result.getValue());
        enable.setValue(Boolean.FALSE);
        assertEquals(Boolean.FALSE, chained.getValue());
        // gate is true and enable is now false, so the AND is false; evaluate is given a null
        // context.
        assertEquals(Boolean.FALSE, new AndOperation(gate, enable).evaluate(null));
        PublishedValue mode = new PublishedValue();
        mode.setValue("B");
        ConstantPublisher modes = new ConstantPublisher(Arrays.asList(new String[] { "A", "B" }));
        // The derived value is mode while modes contains it; setting Markers.NONE makes it fall
        // back to the first entry, A.
        DerivedPublisher chosen = new DerivedPublisher(new ContainsOperation(mode, modes), mode, modes);
        assertEquals("B", chosen.getValue());
        chosen.set(Markers.NONE);
        assertEquals("A", chosen.getValue());
        // The result is the source list with C after its entries.
        assertEquals(Arrays.asList(new String[] { "A", "B", "C" }), new AppendOperation(modes, "C").compute(null));
        assertEquals(new NumericValue(5), new MaxOperation().combine(null, new NumericValue(3), new NumericValue(5)));
        final int told[] = new int[1];
        ListPublisher list = new ListPublisher(Arrays.asList(new String[] { "x" }));
        // The callback runs once when the first listener is added, and the wrapper then reports
        // the list's own value.
        CachedValueWrapper wrapper = new CachedValueWrapper(list, () -> told[0]++);
        wrapper.addListener(() -> {});
        assertEquals(1, told[0]);
        assertEquals(list.getValue(), wrapper.getValue());
    }

    @Test
    public void valuesKeepTheirRules() {
        // A new state starts on firstEntry; setting an encoding of 5 succeeds and replaces the
        // earlier index 7.
        ConfigState state = new ConfigState();
        assertEquals(EnumerationType.firstEntry, state.getPrimary());
        state.setIndex(7);
        ConfigEncoding encoding = new ConfigEncoding(5);
        assertTrue(state.setEncoding(encoding));
        assertEquals(5, state.getIndex());
        // fromValue maps 2 to secondEntry and returns null for the unknown code 3.
        assertEquals(EnumerationType.secondEntry, EnumerationType.fromValue(2));
        assertNull(EnumerationType.fromValue(3));
        try {
            // setMode refuses null with NullPointerException.
            new ChannelConfig(new Sensor("S1"), null, null, true, null, null).setMode(null);
            fail();
        } catch(NullPointerException e) {}
        assertEquals(3, ((NamedValue) new ComponentFactory().createEntry("A", 3)).getCode());
        DurationCounter minutes = new DurationCounter("minute", 60000, 60);
        // 3720000 ms is 62 units of 60000 ms; with the limit of 60 the description is 2 minutes,
        // the part past 60.
        minutes.advance(3720000);
        assertEquals("2 minutes", minutes.describe());
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(45000);
        // 45 s after the epoch must count as a tick.
        assertTrue(new IntervalRule().isTick(time));
    }

    @Test
    public void swingPartsShowAndLayOutTheirComponents() {
        FilteredListModel ports = new FilteredListModel(Arrays.asList(new String[] { "Port one", "Port two", "Channel one" }));
        ports.filter("");
        ports.selectElement("Port two");
        // po t keeps both Port entries and the earlier selection, while two port below drops the
        // selection.
        ports.filter("po t");
        assertEquals(2, ports.getSize());
        assertEquals("Port two", ports.getSelectedElement());
        ports.filter("two port");
        assertNull(ports.getSelectedElement());
        ComponentPanelHolder holder = new ComponentPanelHolder();
        JLabel a = new JLabel(), b = new JLabel(), c = new JLabel();
        // Index 0 puts b before a, but the three-argument add with null constraints leaves c last.
        holder.add(0, a);
        holder.add(0, b);
        holder.add(0, c, null);
        assertEquals(Arrays.asList(new Object[] { b, a, c }), Arrays.asList(holder.getPanel().getComponents()));
        // The masking renderer shows asterisks instead of the text, six for secret.
        assertEquals("******", ((JLabel) new MaskedCellRenderer(new ColumnSpec("Password", "key"), true, 2).getTableCellRendererComponent(new JTable(), "secret", false, false, 0, 0)).getText());
        final int clicks[] = new int[1];
        DoubleClickListener doubleClick = new DoubleClickListener(() -> clicks[0]++);
        // A click count of 3 does not fire; only the count of 2 does.
        doubleClick.mouseClicked(new MouseEvent(a, MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 3, false, MouseEvent.BUTTON1));
        doubleClick.mouseClicked(new MouseEvent(a, MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 2, false, MouseEvent.BUTTON1));
        assertEquals(1, clicks[0]);
        JPanel outer = new JPanel(null), strip = new JPanel(new ConnectorLayout());
        outer.add(a);
        outer.add(strip);
        a.setBounds(40, 0, 10, 10);
        strip.setBounds(0, 50, 100, 20);
        // The constraint places c 5 pixels right of a's x, 40 + 5 = 45, though a sits in the outer
        // panel.
        strip.add(c, new ConnectorConstraint(a, 5, false));
        strip.doLayout();
        assertEquals(45, c.getX());
        LabeledIconPanel named = new LabeledIconPanel("Name", wmt.common.gui.utilities.Icons.OK);
        JLabel label = (JLabel) named.getComponent(0);
        // The name label stays hidden until onActivated runs.
        assertFalse(label.isVisible());
        named.onActivated();
        assertTrue(label.isVisible());
    }

    @Test
    public void batchesListsAndCollectorsFollowTheirSources() {
        final List sent = new ArrayList(), done = new ArrayList();
        // One local class serves as both the context and the step handler; getIndices yields 3 and
        // 5.
        class Steps implements OperationContext, StepHandler {
            public Object getTarget() {
                return "target";
            }

            public void send(OperationBatch batch) {
                sent.add(Arrays.asList(batch.getValues()));
            }

            public Integer[] getIndices() {
                return new Integer[] { 3, 5 };
            }

            public void addStep(OperationBatch batch, Integer index, Object target) {
                batch.add(target + " " + index);
            }
        }
        // Each index becomes its own batch, sent in order, and the done callback gets the name
        // once.
        new IteratingOperation("steps", new Steps(), done::add, new Steps()).run();
        assertEquals("[[target 3], [target 5]]", sent.toString());
        assertEquals("[steps]", done.toString());
        List rows = new ArrayList();
        int codes[][] = { { 1, 5 }, { 2, 6 }, { 9, 8 }, { 1, 9 } };
        for(int i = 0; i < codes.length; i++) {
            Map fields = new HashMap();
            fields.put(ProtocolKeys.CATEGORY, ResultCategory.TYPE.forValue(codes[i][0]));
            fields.put(ProtocolKeys.IDENTIFIER, new NumericValue(codes[i][1]));
            rows.add(new Row(fields));
        }
        // Rows are grouped by category; DEVICE must hold the single value 4 built from these four
        // rows.
        Map grouped = (Map) new GroupedResultCollector(new TablePublisher(rows)).collect(null);
        assertEquals(Arrays.asList(new Object[] { new NumericValue(4) }), grouped.get(ResultCategory.DEVICE));
        ObjectDefinition definitions[] = { ObjectDefinitions.HOST_NAME };
        ItemListKey key = new ItemListKey(new wmt.common.framework.DataContext() {}, definitions, null);
        // Each built item prints as the definition's qualified name.
        assertEquals("ObjectDefinitions.HOST_NAME", key.buildItems()[0].toString());
        ItemListModel items = new ItemListModel();
        items.addListener(new UpdateListener() {
            public void updated() {
                sent.add("updated");
            }
        });
        items.setItems(Arrays.asList(new String[] { "one" }));
        // sent holds the two batches plus one updated entry, so setItems told the listener exactly
        // once.
        assertEquals(3, sent.size());
        ApplicableItemsSource choices = new ApplicableItemsSource(new ConstantPublisher(Arrays.asList(new String[] { "a", "b" })),
            new ConstantPublisher((Condition) pair -> pair.equals(new ValuePair("b", "b"))));
        // The context yields b; filterItems(0, 0) keeps only items whose pair with it passes the
        // condition, while (0, 4) returns both items.
        choices.context = () -> Arrays.asList(new String[] { "b" });
        assertEquals("[b]", Arrays.toString(choices.filterItems(0, 0)));
        assertEquals(2, choices.filterItems(0, 4).length);
        // The label is the prefix, the value plus one, so 2 becomes 3, and a closing parenthesis.
        assertEquals("INDEX_LABEL_PREFIX3)", new IndexedLabelFormatter().formatLabel(() -> new ConstantPublisher(new NumericValue(2))));
    }
}
