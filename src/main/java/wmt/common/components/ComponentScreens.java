/*
 * Static factories, each building one screen's models and Swing panel for a connection. Each
 * returns a PanelProvider lambda that hands back that same panel on every call. The choice and
 * view screens prepare their service models before wiring them. Each screen attaches listeners so
 * its panel follows model changes: a stale-choice label, a view table shown again when its model
 * reports an altered table, and a sensor table re-sorted on list or order changes.
 */
package wmt.common.components;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import unnamed.Connection;
import unnamed.HistoryModel;
import unnamed.LimitModel;
import unnamed.Messages;
import unnamed.PanelProvider;
import unnamed.SensorRepository;
import unnamed.SeriesModel;
import unnamed.ViewConfigModel;

import wmt.common.framework.ModelChangeListener;
import wmt.common.framework.ServiceContext;
import wmt.common.sensormodels.Sensor;

/** The screens of a sensor unit, as the main window shows them. */
public final class ComponentScreens {
    /**
     * The order must match the index tests in the sensor table's getValueAt: 0 name, 1
     * configurable, 2 location, 3 status, 4 position and group, 5 active.
     */
    static final String SENSOR_COLUMNS[] = { "Name", "Configurable", "Location", "Status", "Position", "Active" };

    private ComponentScreens() {}

    public static PanelProvider protection(Connection connection) {
        ProtectionPanel panel = new ProtectionPanel();
        panel.bindSession(connection);
        return () -> panel;
    }

    public static PanelProvider choices(Connection connection) {
        ComboControl control = new ComboControl(new ServiceContext(), connection);
        control.prepareService();
        JLabel stale = new JLabel();
        // The label shows "not offered" if either slot's selection is stale, and clears only when
        // both are current.
        ModelChangeListener check = e -> stale.setText(control.isSelectionStale(ComboSlot.PRIMARY) || control.isSelectionStale(ComboSlot.SECONDARY) ? "not offered" : "");
        control.addModelChangeListener(check);
        // The listener ignores its event, so calling it directly with null gives the label its
        // first state before any change arrives.
        check.modelChanged(null);
        JPanel panel = new JPanel();
        panel.add(new JComboBox(control.getComboModel(ComboSlot.PRIMARY)));
        panel.add(new JComboBox(control.getComboModel(ComboSlot.SECONDARY)));
        panel.add(stale);
        return () -> panel;
    }

    public static PanelProvider views(Connection connection) {
        ServiceContext context = new ServiceContext();
        ViewTableController views = new ViewTableController(context, new ViewConfigModel(context, connection), new SeriesModel(context, connection), new LimitModel(context, connection));
        views.prepareService();
        JTable table = TableControllers.show((TableController) views.getTableModel(), new JTable());
        // Only a "ViewTableAltered" event passes the current table model back to
        // TableControllers.show with the same JTable; other events leave the table as it is.
        views.addModelChangeListener(e -> {
            if("ViewTableAltered".equals(e.getName()))
                TableControllers.show((TableController) views.getTableModel(), table);
        });
        JPanel panel = new JPanel(new BorderLayout());
        JPanel combos = new JPanel();
        combos.add(new JComboBox(views.getFirstComboModel()));
        combos.add(new JComboBox(views.getSecondComboModel()));
        panel.add(combos, BorderLayout.NORTH);
        panel.add(new JScrollPane(table), BorderLayout.CENTER);
        return () -> panel;
    }

    public static PanelProvider sensors(Connection connection) {
        ServiceContext context = new ServiceContext();
        SensorListModel list = new SensorListModel(context, new SensorRepository(context, connection), new HistoryModel(connection));
        SensorComparator order = new SensorComparator("sensorOrder");
        List shown = new ArrayList();
        // Rows come from the shown list, a sorted copy of the filtered models, not from the list
        // model directly.
        AbstractTableModel model = new AbstractTableModel() {
            public int getRowCount() {
                return shown.size();
            }

            public int getColumnCount() {
                return SENSOR_COLUMNS.length;
            }

            public String getColumnName(int column) {
                return SENSOR_COLUMNS[column];
            }

            public Object getValueAt(int row, int column) {
                Sensor s = (Sensor) shown.get(row);
                // Column 4 joins position and group with a space, and column 5 wraps isActive in a
                // Boolean.
                return column == 0 ? s.getName() : column == 1 ? s.isConfigurable() : column == 2 ? s.getLocation() : column == 3 ? (Object) s.getStatus()
                    : column == 4 ? s.getPosition() + " " + s.getGroup() : (Object) Boolean.valueOf(s.isActive());
            }
        };
        // A filter change and a sort change take the same path: clear the copy, refill it from the
        // filtered models, sort it, then tell the JTable that all data changed.
        ModelChangeListener sort = e -> {
            shown.clear();
            shown.addAll(list.getFilteredModels());
            Collections.sort(shown, order);
            model.fireTableDataChanged();
        };
        list.addModelChangeListener(sort);
        order.addModelChangeListener(sort);
        // Fills the rows once before the JTable exists, since no change event has fired yet.
        sort.modelChanged(null);
        JTable table = new JTable(model);
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int key = table.columnAtPoint(e.getPoint());
                // A new column sorts ascending, and repeated clicks on one column toggle: column 2
                // ascending clicked again gives setSort(2, false), and a further click gives
                // setSort(2, true).
                order.setSort(key, key != order.getSortKey() || !order.isAscending());
            }
        });
        JButton details = new JButton(Messages.DETAILS_BUTTON.get());
        // Every click creates a new dialog, owned by the button's window, on the same connection.
        details.addActionListener(e -> new SensorDialog(details, connection).setVisible(true));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(table), BorderLayout.CENTER);
        panel.add(details, BorderLayout.SOUTH);
        return () -> panel;
    }
}
