/*
 * Builds a sensor list model over a repository, driven by the item selection holder, with two
 * table controllers over it: one for the sensor columns, and one for the limits, which write
 * through ControllableModel. Repository changes regroup the sensors into the group map. List
 * changes resize and refresh both tables and derive the selected sensor's info, circuit and locked
 * state again. The info and context holders both feed one callback, which rewrites the foot.
 */
package wmt.common.components;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import portal.config.circuits.ConnectableKey;
import portal.publishers.DerivedPublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueHolder;

import unnamed.BoundedDecimalValue;
import unnamed.ChoiceCellEditor;
import unnamed.Connection;
import unnamed.Messages;
import unnamed.NumberCellEditor;
import unnamed.SelectionInfo;
import unnamed.SensorRepository;

import wmt.common.framework.ContextId;
import wmt.common.framework.SelectedContext;
import wmt.common.framework.ServiceContext;
import wmt.common.gui.utilities.Icons;
import wmt.common.sensormodels.Sensor;

import syviza.definition.ObjectDefinitions;

/** The device's sensors by group: the groups in a list, the sensors of the selected one in a table (only a configurable sensor's active flag can be changed), their limits in a second table, and the selected sensor with the circuit context it watches at the foot. */
final class SensorDialog extends JDialog {
    /**
     * Holds the group map from readMap, which compares the new map with the previous one before
     * resetting the list.
     */
    final ValueHolder sensorMapModel = new ValueHolder();
    final Selection itemSelection = new Selection();
    final Selection circuitModel = new Selection();
    final Selection contextModel = new Selection();
    /**
     * An alias of contextModel, not a separate holder, so setting either one changes the same
     * value and fires the same listeners.
     */
    final Selection detailModel = contextModel;
    final ValueHolder infoModel = new ValueHolder();
    final JLabel display = new JLabel(" ");
    final JList items = new JList();
    final TableControllers sensors;
    private final SensorMapListModel list;
    private final AutoHideLabel locked;

    SensorDialog(Component owner, Connection connection) {
        super(SwingUtilities.getWindowAncestor(owner), Messages.SENSORS_TITLE.get());
        SensorRepository repository = new SensorRepository(new ServiceContext(), connection);
        list = new SensorMapListModel(new ServiceContext(), repository, itemSelection);
        sensors = (TableControllers) TableControllers.create(new SelectableColumnAdapter(list));
        sensors.addColumn(Messages.NAME_HEADER.get(), false, null);
        sensors.addColumn(Messages.LOCATION_HEADER.get(), false, null);
        sensors.addColumn(Messages.STATUS_HEADER.get(), false, null);
        // Of the sensor columns, only the active flag is editable, through a yes or no choice
        // editor.
        sensors.addColumn(Messages.ACTIVE_HEADER.get(), true, new ChoiceCellEditor("yes", "no"));
        TableController limits = TableControllers.create(new WritableTableAdapter(new ControllableModel(connection, list)));
        // One editor serves both limit columns, bounded by -100 and 200 with a step of one.
        NumberCellEditor limit = new NumberCellEditor(new BoundedDecimalValue(BigDecimal.valueOf(-100), BigDecimal.valueOf(200), BigDecimal.ONE, 0, true), "");
        limits.addColumn(Messages.LOW_LIMIT_HEADER.get(), true, limit);
        limits.addColumn(Messages.HIGH_LIMIT_HEADER.get(), true, limit);
        IndicatorPanel indicators = new IndicatorPanel();
        // The warning starts with its icon and the not-configurable text; showSelected enables it
        // only for a selected sensor that is not configurable.
        locked = new AutoHideLabel(indicators, Icons.WARNING.getIcon());
        locked.setText(Messages.NOT_CONFIGURABLE.get());
        indicators.add(display);
        indicators.add(locked);
        JButton close = new JButton(Messages.CLOSE_BUTTON.get());
        close.addActionListener(new DialogCloseListener(this));
        indicators.add(close);
        // Escape in the focused window queues a DialogCloseTask with invokeLater instead of
        // running it within the key handling.
        getRootPane().registerKeyboardAction(e -> SwingUtilities.invokeLater(new DialogCloseTask(this)), KeyStroke.getKeyStroke("ESCAPE"), JComponent.WHEN_IN_FOCUSED_WINDOW);

        items.setCellRenderer(new ItemCellRenderer(this));
        items.addListSelectionListener(new SelectionSyncListener(this));
        sensors.getSelectionModel().addListSelectionListener(new ModelNotifyListener(list));
        SelectedCircuitListener circuit = new SelectedCircuitListener(this);
        circuitModel.addListener(() -> circuit.selectionChanged());
        // The callback gets the device description and a publisher that derives the selected
        // item's label from itemSelection; the derivation casts its first input to SensorItem.
        ServiceUpdateCallback update = new ServiceUpdateCallback(this, connection.value(ObjectDefinitions.DESCRIPTION),
            new DerivedPublisher((ValueFunction) in -> ((SensorItem) in[0].getValue()).getLabel(), itemSelection));
        // Both holders trigger the same update, so a change to either rewrites the foot.
        infoModel.addListener(() -> update.update());
        contextModel.addListener(() -> update.update());
        // Every repository change regroups the sensors through readMap.
        repository.addModelChangeListener(e -> readMap(repository));
        list.addModelChangeListener(e -> {
            // Both tables take the list's new row count before refreshing, and showSelected then
            // checks the selected row against that count.
            sensors.setRowCount(list.getRowCount());
            sensors.refreshRows();
            ((TableControllers) limits).setRowCount(list.getRowCount());
            limits.refreshRows();
            showSelected();
        });
        // Reads the map once at build time so the group list is filled before any repository
        // change.
        readMap(repository);

        // The two tables stack in equal halves, sensors above limits.
        JPanel tables = new JPanel(new GridLayout(2, 1));
        tables.add(new JScrollPane(TableControllers.show(sensors, new JTable())));
        tables.add(new JScrollPane(TableControllers.show(limits, new JTable())));
        getContentPane().add(new JScrollPane(items), BorderLayout.WEST);
        getContentPane().add(tables, BorderLayout.CENTER);
        getContentPane().add(indicators, BorderLayout.SOUTH);
        setSize(640, 360);
    }

    final SensorItem getSelectedItem() {
        return (SensorItem) items.getSelectedValue();
    }

    /**
     * Groups the sensors by getGroup in the repository's order, with groups kept in first-seen
     * order. Sensors A in g1, B in g2 and C in g1 give {g1: [A, C], g2: [B]}.
     */
    private void readMap(SensorRepository repository) {
        Map map = new LinkedHashMap();
        for(Iterator i = repository.getSensors().iterator(); i.hasNext();) {
            Sensor sensor = (Sensor) i.next();
            if(!map.containsKey(sensor.getGroup()))
                map.put(sensor.getGroup(), new ArrayList());
            ((List) map.get(sensor.getGroup())).add(sensor);
        }
        Map old = (Map) sensorMapModel.getValue();
        sensorMapModel.setValue(map);
        // Key sets compare without regard to order, so the list is reset only when a group appears
        // or disappears, and a change of values alone keeps the list selection; the repaint still
        // shows the new values.
        if(old == null || !old.keySet().equals(map.keySet()))
            items.setListData(map.keySet().toArray());
        items.repaint();
    }

    private void showSelected() {
        // getMinSelectionIndex is -1 when nothing is selected. Both that and a row beyond the
        // current count give no sensor, which clears the info and the circuit and disables the
        // warning.
        int row = sensors.getSelectionModel().getMinSelectionIndex();
        Sensor sensor = row < 0 || row >= list.getRowCount() ? null : list.getSensor(row);
        infoModel.setValue(sensor == null ? null : new SelectionInfo(sensor.getName() + " at " + sensor.getLocation() + ": " + sensor.getStatus()));
        // The sensor's context is read as a Number, and its int value becomes the key's context
        // id: a context of 7 selects ContextId.of(7).
        circuitModel.select(sensor == null || sensor.getContext() == null ? null : new ConnectableKey(ContextId.of(((Number) sensor.getContext()).intValue())));
        locked.setEnabled(sensor != null && !sensor.isConfigurable().booleanValue());
    }

    /**
     * Returns a new list of one group's sensors whose isActive is true, in the group's order; the
     * map's own lists stay unchanged.
     */
    static Collection activeSensors(SensorDialog dialog, SensorItem item, Map map) {
        List active = new ArrayList();
        for(Iterator i = ((List) map.get(item)).iterator(); i.hasNext();) {
            Sensor sensor = (Sensor) i.next();
            if(sensor.isActive())
                active.add(sensor);
        }
        return active;
    }

    /**
     * With no info the label shows a single space, which keeps its height. With info but no
     * context only the info shows. Otherwise info X, title T, subtitle S and context C give "X -
     * T, S: context C".
     */
    static void showSelection(JLabel display, SelectionInfo info, SelectedContext context, String title, String subtitle, Object unused) {
        display.setText(info == null ? " " : info + (context == null ? "" : " - " + title + ", " + subtitle + ": context " + context));
    }
}
