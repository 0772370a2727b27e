/*
 * Builds the Swing editor for one connectable's circuit allocation rows. The constructor creates
 * the allocator table, the port shown for this connectable and the far-end list, which is built
 * from the bundles and the free channels. It then lays out the table panel, host controls, buttons
 * and summary label. ButtonStateUpdater enables the buttons; it reruns on every table change and
 * once at the end. The aux and multi toggles swap the center of the panel between the table and
 * alternative views. open shows the finished panel in a new frame.
 */
package portal.config.circuits;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.table.DefaultTableModel;

import portal.publishers.ConstantPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.EditableTable;
import portal.publishers.Publisher;
import portal.publishers.RowReference;
import portal.publishers.SimpleProperty;
import portal.publishers.TablePublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueHolder;
import portal.ui.widgets.Toggle;

import unnamed.CellEdit;
import unnamed.Connection;
import unnamed.Messages;
import unnamed.Pair;
import unnamed.RangeColumn;
import unnamed.SignalSet;
import unnamed.TablePanel;
import unnamed.View;

import wmt.common.framework.CircuitType;

/**
 * The circuit editor of one connectable: its allocation rows with the buttons that move, connect
 * and delete them, its name and channel names, and the ranges of the chosen row.
 */
public final class CircuitEditor implements View {
    /**
     * The display form of this connectable; it feeds both the far-end list and the summary.
     */
    final ValueHolder selectedPort = new ValueHolder();
    final EditableTable tableRows;
    final TablePanel resultsPanel = new TablePanel(null);
    /**
     * The same object as resultsPanel, under a second name.
     */
    final TablePanel tablePanel = resultsPanel;
    final ButtonStateUpdater selectionUpdater;
    /**
     * TRUE unless the connectable's sub-connectable is FIXED.
     */
    final Publisher dynamicHost;
    final JPanel staticHostPanel = new JPanel();
    final JPanel hostControls = new JPanel(new FlowLayout(FlowLayout.LEFT));
    final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    private final JPanel panel = new JPanel(new BorderLayout(6, 6));
    private final JLabel summary = new JLabel();
    /**
     * The remote ports offered when a row's far end is edited.
     */
    private final Publisher farEnds;

    CircuitEditor(CircuitView view, CircuitConfigView configView, Connection connection, final BundleConnectable connectable, Publisher bundles) {
        tableRows = (EditableTable) CircuitAllocator.create(connection, connectable);
        // Computed from the display map's value at construction time.
        selectedPort.setValue(CircuitPort.makeDisplay((Map) CircuitPort.createDisplayMap(connection).getValue(), connectable));
        farEnds = new ConnectionListSource(bundles, selectedPort, freeChannels(connection)).createPublisher();
        resultsPanel.setTable(tableRows);
        RangeColumn range = SingleCircuitView.addColumns(resultsPanel, tableRows);
        // A cell is editable only when OrphanConnectionPredicate holds for the pair of its row
        // reference (column 0) and its column.
        resultsPanel.setEditableFilter(edit -> new OrphanConnectionPredicate().applies(
            new Pair(new RowReference(((CellEdit) edit).getRow(), 0), ((CellEdit) edit).getColumn())));
        dynamicHost = new ConstantPublisher(Boolean.valueOf(connectable.getSubConnectable() != PortType.FIXED));
        // button() creates these disabled; close is the only button enabled from the start.
        JButton up = button(Messages.MOVE_UP_BUTTON), down = button(Messages.MOVE_DOWN_BUTTON), edit = button(Messages.EDIT_BUTTON),
            delete = button(Messages.DELETE_BUTTON), name = button(Messages.CIRCUIT_NAME_LABEL), close = new JButton(Messages.CLOSE_BUTTON.format());
        final ToggleButton aux = new ToggleButton(Messages.AUX_BUTTON), multi = new ToggleButton(Messages.MULTI_BUTTON);
        // The from field works on the range column with a RangeMatcher; the to field has no
        // column.
        RangeField from = new RangeField(resultsPanel.getTable(), range, new RangeMatcher(range)), to = new RangeField(resultsPanel.getTable(), null, new RangeMatchPredicate(null));
        hostControls.add(aux);
        hostControls.add(multi);
        hostControls.add(from);
        hostControls.add(to);
        selectionUpdater = new ButtonStateUpdater(view, configView, resultsPanel, configView.usageCounter, aux, down, delete, up, edit, multi, from, to, new ValueHolder());
        selectionUpdater.setSelection(tableRows);
        // The table selection is copied into tableRows before SelectionChangeListener is told
        // about the change.
        resultsPanel.getTable().getSelectionModel().addListSelectionListener(e -> {
            tableRows.setSelection(resultsPanel.getTable().getSelectedRows());
            new SelectionChangeListener(this).valueChanged(e);
        });
        tableRows.addListener(selectionUpdater::update);
        up.addActionListener(e -> move(-1));
        down.addActionListener(e -> move(1));
        delete.addActionListener(new DeleteSelectedListener(this));
        close.addActionListener(new CloseWindowListener(this));
        final Component table = resultsPanel.getComponent();
        java.awt.event.ActionListener views = e -> {
            ToggleButton pressed = (ToggleButton) e.getSource();
            (pressed == aux ? multi : aux).setSelected(false);
            // Removes whatever is in the center: the table or the view shown before.
            panel.remove(((BorderLayout) panel.getLayout()).getLayoutComponent(BorderLayout.CENTER));
            // Unselecting restores the table; aux shows a new AUX circuit config view and multi a
            // new editor panel, each built fresh on every press.
            panel.add(!pressed.isSelected() ? table : pressed == aux ? new CircuitConfigView(connection, false, CircuitType.AUX).getComponent()
                : new CircuitEditorPanel(connection, connectable).getComponent());
            // Swing does not lay out or redraw a swapped component until these calls.
            panel.revalidate();
            panel.repaint();
        };
        aux.addActionListener(views);
        multi.addActionListener(views);
        edit.addActionListener(e -> chooseFarEnd(edit));
        // Holds the selected row's SIZE_TYPE_KEY value.
        final SimpleProperty names = new SimpleProperty(true);
        names.addListener(() -> {
            int row = resultsPanel.getTable().getSelectedRow();
            // Writes only when a row is selected and the value differs, so loading names from the
            // selection does not write the same value back.
            if(row >= 0 && names.hasValue() && !names.getValue().equals(tableRows.get(row, CircuitAllocator.SIZE_TYPE_KEY)))
                tableRows.set(row, CircuitAllocator.SIZE_TYPE_KEY, names.getValue());
        });
        resultsPanel.getTable().getSelectionModel().addListSelectionListener(e -> {
            int row = resultsPanel.getTable().getSelectedRow();
            names.setValue(row < 0 ? null : tableRows.get(row, CircuitAllocator.SIZE_TYPE_KEY));
            if(row >= 0) {
                // The summary turns red when the selected row fails ValidityPredicate; its tooltip
                // is the ValidCopier message for that row.
                summary.setForeground(new ValidityPredicate().applies(new RowReference(tableRows, row)) ? null : java.awt.Color.RED);
                summary.setToolTipText(new ValidCopier().createElement(tableRows, row, 0).getMessage());
            }
        });
        final CircuitFilter nameEditor = new CircuitFilter(names);
        names.addListener(() -> name.setEnabled(nameEditor.isValid(names.getValue())));
        name.addActionListener(new EditCircuitsListener(this, nameEditor));
        staticHostPanel.add(new JLabel(Messages.STATIC_HOST_TEXT.format()));
        JPanel top = new JPanel(new BorderLayout());
        top.add(summary, BorderLayout.NORTH);
        top.add(staticHostPanel);
        top.add(hostControls, BorderLayout.SOUTH);
        buttonPanel.add(up);
        buttonPanel.add(down);
        buttonPanel.add(edit);
        buttonPanel.add(delete);
        buttonPanel.add(name);
        JPanel bottom = new JPanel(new BorderLayout());
        bottom.add(buttonPanel);
        bottom.add(close, BorderLayout.EAST);
        panel.add(top, BorderLayout.NORTH);
        panel.add(resultsPanel.getComponent());
        panel.add(bottom, BorderLayout.SOUTH);
        // Sets the initial visibility of the static host panel.
        new StaticHostVisibilityUpdater(this, top).update();
        // The connectable display, its id and the connected ranges; the summary joins them with
        // two spaces and refreshes when any of them changes.
        final Publisher shown[] = { new DerivedPublisher(new ConnectableValue(this), selectedPort),
            new DerivedPublisher(new ConnectableIdValue(this, connectable, SignalSet.of(connection)), SignalSet.of(connection).getIdPublisher()),
            new DerivedPublisher(new ConnectedRangeValues(this, tableRows), tableRows) };
        unnamed.ChangeHandler show = () -> summary.setText(shown[0].getValue() + "  " + shown[1].getValue() + "  " + shown[2].getValue());
        for(int i = 0; i < shown.length; i++)
            shown[i].addListener(show);
        show.run();
        // Sets the initial button states before any selection exists.
        selectionUpdater.update();
    }

    private static JButton button(unnamed.MessageKey text) {
        JButton button = new JButton(text.format());
        button.setEnabled(false);
        return button;
    }

    private void move(int by) {
        int row = resultsPanel.getTable().getSelectedRow();
        // Moving row 2 up swaps rows 2 and 1, then selects row 1 so the selection follows the
        // moved row.
        CircuitAllocator.swap(tableRows, row, row + by);
        resultsPanel.getTable().setRowSelectionInterval(row + by, row + by);
    }

    private void chooseFarEnd(Component button) {
        // The row is captured at click time; the chooser later writes the chosen port into that
        // row's CONNECTION_KEY.
        final int row = resultsPanel.getTable().getSelectedRow();
        final Object ports[] = ((java.util.List) farEnds.getValue()).toArray();
        Object cells[][] = new Object[ports.length][];
        for(int i = 0; i < ports.length; i++)
            cells[i] = new Object[] { ports[i] };
        // A one-element array lets the callback refer to the chooser that is assigned after it is
        // built.
        final RowChooser[] chooser = new RowChooser[1];
        chooser[0] = new RowChooser(new DefaultTableModel(cells, new Object[] { Messages.REMOTE_HEADER.format() }),
            () -> tableRows.set(row, CircuitAllocator.CONNECTION_KEY, ports[chooser[0].chosenRow]));
        chooser[0].table.setDefaultRenderer(Object.class, new CircuitCellRenderer());
        // Opens the chooser just below the button.
        chooser[0].show(button, 0, button.getHeight());
    }

    /**
     * For each bundle entry, mapping a connectable to its channel count, starts from the values of
     * ModuleRange(1, count). It then removes the values each circuit row holds at the end where it
     * uses that connectable. It is recomputed from the bundle info and the circuits table.
     */
    private static Publisher freeChannels(Connection connection) {
        final TablePublisher circuits = (TablePublisher) CircuitPublishers.getCircuits(connection);
        return new DerivedPublisher((ValueFunction) inputs -> {
            Map free = new HashMap();
            for(Iterator i = ((Map) inputs[0].getValue()).entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                Set channels = new TreeSet(new ModuleRange(1, ((Integer) e.getValue()).intValue()).getValues());
                for(int row = 0; row < circuits.getRowCount(); row++) {
                    // A negative end skips the row; otherwise the end chooses which range column
                    // to subtract.
                    int end = CircuitAllocator.indexOfCircuit((BundleConnectable) e.getKey(), row, circuits);
                    if(end >= 0)
                        channels.removeAll(((ModuleRange) circuits.get(row, CircuitPublishers.connectablePairs[end].rangeKey)).getValues());
                }
                free.put(e.getKey(), channels);
            }
            return free;
        }, CircuitPublishers.getBundleInfo(connection), circuits);
    }

    public final JComponent getComponent() {
        return panel;
    }

    final JPanel getPanel() {
        return panel;
    }

    /**
     * Each call makes a new frame, sizes it with pack and places it relative to the parent.
     */
    static void open(Component parent, CircuitEditor editor) {
        JFrame dialog = new JFrame(Messages.CIRCUITS_TITLE.format());
        dialog.getContentPane().add(editor.getPanel());
        dialog.pack();
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
    }

    private static final class ToggleButton extends JToggleButton implements Toggle {
        ToggleButton(unnamed.MessageKey text) {
            super(text.format());
        }

        public final boolean isActive() {
            // Active means enabled.
            return isEnabled();
        }

        public final void setActive(boolean active) {
            // A selected toggle stays enabled even when it is deactivated.
            setEnabled(active || isSelected());
        }
    }
}
