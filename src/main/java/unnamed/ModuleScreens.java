/*
 * Each public method builds Swing components over a connection once and returns a PanelProvider
 * whose lambda hands back that same component on every call; edits in the components reach the
 * device through settings objects, commands or models, and the private panel helper puts a center
 * component over a row of others.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import wmt.common.components.CircuitModel;
import wmt.common.components.PortModel;
import wmt.common.framework.CommandableItem;
import wmt.common.framework.ContextKey;
import wmt.common.framework.DeviceService;
import wmt.common.framework.LogicalView;
import wmt.common.framework.ModelId;
import wmt.common.framework.RingType;
import wmt.common.framework.SynchronizationException;

import syviza.definition.ObjectDefinitions;

/**
 * The screens of the device's modules, tributary cards and rings, as the main window shows them.
 */
public final class ModuleScreens {

    private ModuleScreens() {
    }

    /** The component over a row of others. */
    private static PanelProvider panel(Component center, Component... row) {
        // The south panel keeps JPanel's default flow layout, so the row's components sit side by
        // side in the order given.
        final JPanel panel = new JPanel(new BorderLayout()), south = new JPanel();
        for(int i = 0; i < row.length; i++)
            south.add(row[i]);
        panel.add(center, BorderLayout.CENTER);
        panel.add(south, BorderLayout.SOUTH);
        return () -> panel;
    }

    /** A ring's wrap and unwrap modes and its enable flag; each change reaches the device. */
    public static PanelProvider ring(Connection connection) {
        final RingWrapConfig config = new RingWrapConfig(new DeviceService(connection), null, RingType.RING_PROTECTION);
        final BooleanSetting enabled = new BooleanSetting();
        CommandableItem item = new CommandableItem(connection);
        final ToggleCommand command = new ToggleCommand("ENABLE_FLAG", item, item, enabled);
        // request is called before the check box is made, and the check box takes its first state
        // from enabled.
        command.request();
        final JComboBox wrap = new JComboBox(new Object[] { WrapMode.DEFAULT, WrapMode.FORCED });
        // Selections are set before the listeners are added, so showing the current modes writes
        // nothing back.
        wrap.setSelectedItem(config.getWrapMode());
        wrap.addActionListener(e -> config.setWrapMode((WrapMode) wrap.getSelectedItem()));
        final JComboBox unwrap = new JComboBox(new Object[] { UnwrapMode.DEFAULT, UnwrapMode.COMPATIBLE });
        unwrap.setSelectedItem(config.getUnwrapMode());
        unwrap.addActionListener(e -> config.setUnwrapMode((UnwrapMode) unwrap.getSelectedItem()));
        final JCheckBox box = new JCheckBox("ENABLE_FLAG", enabled.isEnabled());
        box.addActionListener(e -> {
            // The new flag goes into enabled before the query, which was built on that same
            // setting.
            enabled.setEnabled(box.isSelected());
            command.query();
        });
        // Three rows of two cells with 12 pixel column gaps and 6 pixel row gaps; five components
        // leave the check box alone in the last row.
        JPanel form = new JPanel(new GridLayout(3, 2, 12, 6));
        form.add(new JLabel(Messages.WRAP_MODE_LABEL.format()));
        form.add(wrap);
        form.add(new JLabel(Messages.UNWRAP_MODE_LABEL.format()));
        form.add(unwrap);
        form.add(box);
        JPanel top = new JPanel(new BorderLayout());
        // Placed north, the form keeps its preferred height instead of stretching over the screen.
        top.add(form, BorderLayout.NORTH);
        return () -> top;
    }

    /** The link budget of a radio: its TX and RX charts over the device's samples. */
    public static PanelProvider linkBudget(Connection connection) {
        SectionPanel section = new SectionPanel(new RootContext(connection), false);
        // Any device property change refreshes the whole section, not only changes of the samples.
        connection.device.addPropertyChangeListener(e -> section.refresh());
        // With no row components the south strip stays empty.
        return panel(new JScrollPane(section.createPanel()));
    }

    /**
     * A module's plugin view: the module combo, its service status and FPGA card, over the aux
     * capacities, where the one chosen is looked up with the parity chosen.
     */
    public static PanelProvider module(Connection connection) {
        final PluginServiceRegistry registry = new PluginServiceRegistry(connection);
        // The key of the connection's own module index, from which both the aux list and the panel
        // are built.
        final ContextKey module = DataSeries.keyOf(connection, connection.key.getIndex());
        final AuxCapacityList aux = new AuxCapacityList(registry.contextFor(module), connection, null);
        final PluginConfigPanel panel = new PluginConfigPanel(registry, new ConnectionContext(connection), module.toString(),
            new DataSeries(FpgaStatus.STATE));
        final JList list = new JList();
        final JComboBox parity = new JComboBox(new Object[] { ParityType.NONE, ParityType.ODD, ParityType.EVEN });
        final JLabel found = new JLabel(" ");
        // Looks up the capacity with the selected entry's bandwidth and data bits and the chosen
        // parity; with nothing selected the label keeps its text, and an IllegalArgumentException
        // shows its message in place of a result.
        Runnable find = () -> {
            AuxCapacity chosen = (AuxCapacity) list.getSelectedValue();
            try {
                if(chosen != null)
                    found.setText(aux.findCapacity(chosen.getBandwidth(), chosen.getDataBits(), (ParityType) parity.getSelectedItem()).toString());
            } catch(IllegalArgumentException e) {
                found.setText(e.getMessage());
            }
        };
        list.addListSelectionListener(e -> find.run());
        parity.addActionListener(e -> find.run());
        // Each aux model change refills the list and hands the panel a new state for the same
        // module.
        aux.addModelChangeListener(() -> {
            list.setListData(aux.capacities());
            panel.onStateChanged(new PluginState(module));
        });
        panel.setContent(panel(list, parity, found).getPanel(), true);
        // Started only after its change listener and the panel content are set, so no change
        // arrives before they are ready.
        aux.start();
        panel.setSelection(new CircuitSelection(null, module));
        return () -> panel;
    }

    /** A tributary card's loopback: the option tree of its slot and the loopback option. */
    public static PanelProvider loopback(Connection connection) {
        return panel(new LoopbackPanelFactory(new ConnectionContext(connection)).buildPanel(1, new VcFormat[] { VcFormat.VC12, VcFormat.VC3, VcFormat.VC4 }));
    }

    /** A tributary card's tributaries and bus mapping, with the copy of its settings to another card. */
    public static PanelProvider tributaries(final Connection connection) {
        ModelRegistry registry = new ModelRegistry();
        final TributaryModel model = new TributaryModel(registry, connection, new ModelId("tributaries"));
        registry.put(new ModelKey(ModelTypes.CIRCUIT, ModelScopes.LOCAL), new CircuitModel(registry, new PortModel(registry, model)));
        registry.put(ViewKeys.TACTICAL_VIEW, new TacticalView(connection));
        registry.put(ViewKeys.LOGICAL_VIEW, new LogicalView(null));
        TributaryPanel panel = new TributaryPanel();
        // Every model is put into the registry before the panel binds to it.
        panel.bind(registry);
        final JComboBox cards = new JComboBox();
        String kind = ObjectDefinitions.MODULE_DEFINITION.getName();
        int instances[] = connection.device.instances(kind);
        // Offers only other instances whose MODULE_DEFINITION equals the text tributary; the
        // connection's own index is skipped.
        for(int i = 0; i < instances.length; i++)
            if(instances[i] != connection.key.getIndex() && "tributary".equals(connection.device.get(kind, instances[i])))
                cards.addItem(DataSeries.keyOf(connection, instances[i]));
        final JLabel copied = new JLabel(" ");
        JButton copy = new JButton(UiStrings.copyText.format());
        // With no other tributary card the button stays disabled, so the handler never reads an
        // empty selection.
        copy.setEnabled(cards.getItemCount() > 0);
        copy.addActionListener(e -> {
            Connection card = connection.forKey(((ContextKey) cards.getSelectedItem()).getKey());
            try {
                // The other card gets a new model on its own fresh registry; the strings that
                // synchronizeWith returns are shown joined by commas, and a
                // SynchronizationException shows its message instead.
                copied.setText(String.join(", ", model.synchronizeWith(new TributaryModel(new ModelRegistry(), card, new ModelId("copy")))));
            } catch(SynchronizationException x) {
                copied.setText(x.getMessage());
            }
        });
        return panel(panel, cards, copy, copied);
    }
}
