/*
 * Builds the Swing panel that edits the multicast circuits touching one connectable. The
 * constructor feeds an EditableTable over the connection's circuits into a
 * MultiCastCircuitBuilder. A local Rows publisher rebuilds its rows whenever any of the builder's
 * required tables changes, and it sends cell edits back through the builder before rebuilding. The
 * circuit table, the free-row list, the name editor and the split and rename buttons all read from
 * those rows and from the circuit table's selection. A split cuts one channel out of a one-way
 * circuit and then finds the resulting circuit in the module view.
 */
package portal.config.circuits;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import portal.publishers.ConstantPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.EditableTable;
import portal.publishers.Filters;
import portal.publishers.Publisher;
import portal.publishers.SimpleProperty;
import portal.publishers.TablePublisher;
import portal.publishers.ValueHolder;
import portal.ui.widgets.Toggle;

import unnamed.ChangeHandler;
import unnamed.ChoiceColumn;
import unnamed.ColumnSpec;
import unnamed.Connection;
import unnamed.DataTable;
import unnamed.Messages;
import unnamed.PanelActionEvent;
import unnamed.PanelItem;

/**
 * The multicast editor of one connectable: a row per two-way circuit and per channel of each
 * one-way circuit, edits written back, and a channel split off its circuit.
 */
final class CircuitEditorPanel {
    final MultiCastCircuitModuleTable columns = new MultiCastCircuitModuleTable();
    final DataTable circuitTable = new DataTable(null);
    final DataTable moduleView = new DataTable(null);
    final ValueHolder selectedRow = new ValueHolder();
    /**
     * Starts true to match the multicast check box, which is created selected; the box writes its
     * state here and each change reruns the VisibilityUpdater.
     */
    final SimpleProperty multicastMode = new SimpleProperty(true);
    final JPanel multicastPanel = new JPanel(new BorderLayout());
    final Toggle circuitView;
    final TablePublisher rows;
    /**
     * Root component that getComponent returns; the rename dialog also uses it as its parent.
     */
    private final JPanel panel = new JPanel(new BorderLayout());
    private final BundleConnectable local;

    CircuitEditorPanel(Connection connection, BundleConnectable local) {
        this.local = local;
        // Editable view over the connection's circuits; it is also the module view's model and the
        // table that split rewrites.
        final EditableTable circuits = new EditableTable(CircuitPublishers.getCircuits(connection));
        // The casts require those publishers to be ValueHolders; right after, the builder's third
        // required table is set to the local connectable, so rows are built for that end.
        final MultiCastCircuitBuilder builder = new MultiCastCircuitBuilder(new ValueHolder(), circuits, (ValueHolder) CircuitPort.createDisplayMap(connection),
            CircuitPublishers.getCapacities(connection), (ValueHolder) CircuitPublishers.getBundleInfo(connection));
        ((ValueHolder) builder.getRequiredTables()[2]).setValue(local);
        // Rows is both the table publisher and the change handler, so the same object can listen
        // on every required table and republish.
        class Rows extends TablePublisher implements ChangeHandler {
            public void run() {
                // Returns early, keeping the previous rows, until every required table has a
                // value; before that the table stays empty.
                Publisher needed[] = builder.getRequiredTables();
                for(int i = 0; i < needed.length; i++)
                    if(!needed[i].hasValue())
                        return;
                setRows(builder.buildRows(columns));
            }

            /**
             * Copies the current rows, replaces the edited one with its Preset changed in one
             * field, hands the whole list to updateRows, then rebuilds; the cast expects buildRows
             * to produce Presets.
             */
            public void set(int row, Object field, Object value) {
                List edited = new ArrayList(getRows());
                edited.set(row, ((portal.publishers.Preset) getRow(row)).set(field, value));
                builder.updateRows(edited, columns);
                run();
            }
        }
        Rows multicast = new Rows();
        rows = multicast;
        // Registering on each required table means a change to any input rebuilds the rows.
        for(int i = 0; i < builder.getRequiredTables().length; i++)
            builder.getRequiredTables()[i].addListener(multicast);
        // Fills the rows at once when every input already has a value.
        multicast.run();
        circuitTable.setModel(rows);
        // Pairs each shown column key with its header; index 1, the remote end, is the only column
        // that gets a choice editor.
        Object shown[][] = { {columns.localPort(), Messages.RANGE_LABEL}, {columns.remote(), Messages.REMOTE_HEADER}, {columns.remotePort(), Messages.RANGE_LABEL},
            {columns.direction(), Messages.DIRECTION_HEADER}, {columns.name(), Messages.NAME_HEADER} };
        // Every other column is a plain ColumnSpec 120 wide; the remote column offers the
        // connection's bundle list, uses CircuitListRenderer for the choices and
        // CircuitCellRenderer for the cells.
        for(int i = 0; i < shown.length; i++)
            circuitTable.addColumn(i != 1 ? new ColumnSpec(((unnamed.MessageKey) shown[i][1]).format(), shown[i][0], false, 120)
                : new ChoiceColumn(Messages.REMOTE_HEADER.format(), shown[i][0], CircuitPort.createBundleList(connection), new CircuitListRenderer(), null) {
                    protected javax.swing.table.TableCellRenderer getRenderer() {
                        return new CircuitCellRenderer();
                    }
                }.withWidth(120, true));
        // Shows the raw circuits (name plus the range of each end) so that a split can select the
        // circuit it produced.
        moduleView.setModel(circuits);
        moduleView.addColumn(new ColumnSpec(Messages.NAME_HEADER.format(), CircuitPlanner.valueKey));
        moduleView.addColumn(new ColumnSpec(Messages.RANGE_LABEL.format(), CircuitPublishers.connectablePairs[0].rangeKey));
        moduleView.addColumn(new ColumnSpec(Messages.RANGE_LABEL.format(), CircuitPublishers.connectablePairs[1].rangeKey));
        DataTable free = new DataTable(null);
        // Lists only the rows that DirectionFilter accepts, showing their local channels.
        free.setModel(Filters.filter(rows, row -> new DirectionFilter(columns).applies(row)));
        free.addColumn(new ColumnSpec(Messages.RANGE_LABEL.format(), columns.localPort()));
        multicastPanel.add(free.getComponent());
        final SelectionRunnable selection = new SelectionRunnable(this, rows);
        circuitTable.getTable().getSelectionModel().addListSelectionListener(e -> selection.run());
        rows.addListener(() -> new OwnerRefresher(this).update());
        JButton split = new JButton(Messages.DELETE_BUTTON.format());
        // Passes the selected row, or null when nothing is selected; split then returns without
        // doing anything.
        split.addActionListener(e -> new ActionForwarder(this, item -> split(circuits, (portal.publishers.Row) item.getRow()))
            .actionPerformed(new PanelActionEvent(split, new PanelItem(circuitTable.getTable().getSelectedRow() < 0 ? null : rows.getRow(circuitTable.getTable().getSelectedRow())))));
        JCheckBox mode = new JCheckBox(Messages.MULTICAST.format(), true);
        mode.addItemListener(e -> multicastMode.setValue(Boolean.valueOf(mode.isSelected())));
        JPanel top = new JPanel(new BorderLayout());
        top.add(mode);
        // Holds the name of the selected row. The listener writes only when the value differs from
        // that row's name, so filling it from a selection change does not write the same name
        // back.
        final NonEmptyValueSelector name = new NonEmptyValueSelector(columns.name());
        name.addListener(() -> {
            int row = circuitTable.getTable().getSelectedRow();
            if(row >= 0 && !name.getValue().equals(rows.get(row, columns.name())))
                rows.set(row, columns.name(), name.getValue());
        });
        circuitTable.getTable().getSelectionModel().addListSelectionListener(e -> {
            if(circuitTable.getTable().getSelectedRow() >= 0)
                name.setValue(rows.get(circuitTable.getTable().getSelectedRow(), columns.name()));
        });
        JButton rename = new JButton(Messages.CIRCUIT_NAME_LABEL.format());
        // The dialog is parented on the root panel and edits the name selector, which in turn
        // writes to the selected row.
        rename.addActionListener(new EditValueListener(() -> panel, name));
        JPanel buttons = new JPanel();
        buttons.add(split);
        buttons.add(rename);
        JPanel views = new JPanel(new java.awt.GridLayout(2, 1));
        views.add(circuitTable.getComponent());
        views.add(moduleView.getComponent());
        // ActiveView maps the Toggle's active state onto enabling the stacked views.
        circuitView = new ActiveView(views);
        panel.add(top, BorderLayout.NORTH);
        panel.add((JPanel) circuitView);
        panel.add(multicastPanel, BorderLayout.EAST);
        panel.add(buttons, BorderLayout.SOUTH);
        multicastMode.addListener(() -> new VisibilityUpdater(this, buttons).update());
        // Applies the initial visibility once, before any mode change arrives.
        new VisibilityUpdater(this, buttons).update();
        // Shows the top panel according to ConnectedCheck over the rows; it is recomputed on each
        // rows change and once now.
        final FlagVisibilityUpdater connected = new FlagVisibilityUpdater(this, new DerivedPublisher(new ConnectedCheck(this, rows, columns), rows), top);
        rows.addListener(connected::update);
        connected.update();
    }

    private void split(EditableTable circuits, portal.publishers.Row row) {
        // Only one-way rows with a circuit index of zero or more can be split.
        if(row == null || Direction.BIDIRECTIONAL.equals(row.get(columns.direction())) || ((Integer) row.get(columns.src())).intValue() < 0)
            return;
        int src = ((Integer) row.get(columns.src())).intValue();
        BundleConnectable ends[] = new BundleConnectable[2];
        ModuleRange ranges[] = new ModuleRange[2];
        // Reads both ends and ranges of the circuit row that src points to in circuits.
        for(int end = 0; end < 2; end++) {
            ends[end] = (BundleConnectable) circuits.get(src, CircuitPlanner.portSlots[end].connectableKey);
            ranges[end] = (ModuleRange) circuits.get(src, CircuitPlanner.portSlots[end].rangeKey);
        }
        int slot = CircuitAllocator.indexOfCircuit(local, src, circuits);
        // The offset is where the local channel starts inside the local end's range. For example,
        // a range of 3–10 and a row starting at channel 5 give 2.
        new RowSplitter(circuits, ends, ranges, ((CircuitRange) row.get(columns.localPort())).getMin() - ranges[slot].getMin()).run();
        // When a row still sits at src, the module view looks up a circuit with the original ends
        // and the ranges now stored at that index.
        if(circuits.getRowCount() > src)
            new ConnectableFinder(circuits, new BundleConnectable[] {ends[0], ends[1]},
                new ModuleRange[] {(ModuleRange) circuits.get(src, CircuitPlanner.portSlots[0].rangeKey), (ModuleRange) circuits.get(src, CircuitPlanner.portSlots[1].rangeKey)}, moduleView.getTable()).run();
    }

    final JPanel getComponent() {
        return panel;
    }

    /**
     * A panel whose Toggle state is its enabled state.
     */
    private static final class ActiveView extends JPanel implements Toggle {
        ActiveView(java.awt.Component view) {
            super(new BorderLayout());
            add(view);
        }

        public final boolean isActive() {
            return isEnabled();
        }

        public final void setActive(boolean active) {
            setEnabled(active);
        }
    }
}
