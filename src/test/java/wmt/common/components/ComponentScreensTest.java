package wmt.common.components;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

import org.junit.Test;

import standin.StandInDevice;
import unnamed.*;

import wmt.common.framework.Key;
import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ServiceContext;
import wmt.common.sensormodels.Sensor;

import syviza.definition.ObjectDefinitions;

/** CMP-1 to CMP-5 on the sensor unit (component 10) of the stand-in device, as the start joins them. */
public class ComponentScreensTest {
    final StandInDevice device = new StandInDevice();
    final Connection unit = new Connection(device).forKey(new Key(10));
    final ServiceContext context = new ServiceContext();

    static List find(Component root, Class type) {
        List found = new ArrayList();
        if(type.isInstance(root))
            found.add(root);
        if(root instanceof Container)
            for(Component child : ((Container) root).getComponents())
                found.addAll(find(child, type));
        return found;
    }

    static void click(Component root, String text) {
        for(Object button : find(root, JButton.class))
            if(text.equals(((JButton) button).getText()))
                ((JButton) button).doClick();
    }

    @Test
    public void protectionPanelReadsAndWritesTheSensor() throws Exception {
        ProtectionPanel panel = (ProtectionPanel) ComponentScreens.protection(unit).getPanel();
        assertEquals("running", panel.valueField.getField().getText());
        JTextField interval = panel.intervalPicker.getTextField();
        interval.setText("10");
        interval.postActionEvent();
        assertEquals(300, device.get("ObjectDefinitions.SENSOR_MODE", 10));
        interval.setText("86400");
        interval.postActionEvent();
        assertEquals(86400, device.get("ObjectDefinitions.SENSOR_MODE", 10));
        JFormattedTextField threshold = ((JSpinner.DefaultEditor) ((JSpinner) panel.thresholdPicker.getComponent()).getEditor()).getTextField();
        threshold.setText("60");
        try {
            threshold.commitEdit();
            fail("above the range");
        }
        catch(java.text.ParseException e) {
        }
        JComboBox range = (JComboBox) find(panel.rangeField.getComponent(), JComboBox.class).get(0);
        range.setSelectedItem("x100");
        assertEquals("x100", device.get("ObjectDefinitions.SENSOR_SELECTED", 10));
        click(panel, "PROTECT");
        click(panel, "BYPASS");
        click(panel, "SUBMIT");
        assertEquals(Boolean.TRUE, device.get("ObjectDefinitions.SENSOR_PROTECT", 10));
        assertEquals(0, device.get("ObjectDefinitions.SENSOR_BYPASS", 10));
        assertEquals(0, device.get("ObjectDefinitions.SENSOR_SUBMIT", 10));
    }

    @Test
    public void viewTableShowsAndEditsTheViewItems() {
        ViewTableController views = new ViewTableController(context, new ViewConfigModel(context, unit), new SeriesModel(context, unit), new LimitModel(context, unit));
        views.prepareService();
        assertEquals("Line", views.getFirstComboModel().getSelectedItem().toString());
        assertEquals("2xFine", views.getSecondComboModel().getSelectedItem().toString());
        JTable table = TableControllers.show((TableController) views.getTableModel(), new JTable());
        assertEquals("Receive level", table.getValueAt(0, 2));
        assertEquals(1200, ((Number) table.getValueAt(0, 6)).intValue());
        table.setValueAt("Noise", 1, 2);
        assertEquals("Noise", device.get("ViewConfigModel.NAME", 16));
        views.getSecondComboModel().setSelectedItem(((DefaultComboBoxModel) views.getSecondComboModel()).getElementAt(1));
        assertEquals("Coarse", device.get("ViewConfigModel.SELECTED_LEVEL", 10));
        DefaultCellEditor number = (DefaultCellEditor) table.getColumnModel().getColumn(5).getCellEditor();
        ((JTextField) number.getComponent()).setText("101");
        assertFalse(number.stopCellEditing());
        DefaultCellEditor name = (DefaultCellEditor) table.getColumnModel().getColumn(2).getCellEditor();
        ((JTextField) name.getComponent()).setText(new String(new char[129]).replace('\0', 'n'));
        assertFalse(name.stopCellEditing());
        List altered = new ArrayList();
        views.addModelChangeListener(e -> altered.add(e.getName()));
        device.set("ViewConfigModel.RANGE_MAXIMUM", 10, 50);
        assertTrue(altered.contains("ViewTableAltered"));
    }

    @Test
    public void sensorListFiltersAndSorts() {
        SensorListModel list = new SensorListModel(context, new SensorRepository(context, unit), new HistoryModel(unit));
        List shown = new ArrayList(list.getFilteredModels());
        assertEquals(3, shown.size());
        SensorComparator order = new SensorComparator("order");
        List fired = new ArrayList();
        order.addModelChangeListener(e -> fired.add(e));
        java.util.Collections.sort(shown, order);
        assertEquals("[Outlet, Inlet, Fan]", shown.toString());
        order.setSort(0, false);
        order.setSort(0, false);
        assertEquals(1, fired.size());
        java.util.Collections.sort(shown, order);
        assertEquals("[Outlet, Inlet, Fan]", shown.toString());
        try {
            order.setSort(6, true);
            fail("no such key");
        }
        catch(IllegalArgumentException e) {
        }
        device.set("HistoryModel.CLEARED", 12, Boolean.TRUE);
        device.set("Sensor.ACTIVE", 13, Boolean.TRUE);
        assertEquals(2, list.getFilteredModels().size());
    }

    @Test
    public void sensorDialogListsGroupsAndWritesSensors() {
        JPanel screen = ComponentScreens.sensors(unit).getPanel();
        SensorDialog dialog = new SensorDialog(screen, unit);
        assertEquals(3, dialog.items.getModel().getSize());
        ListCellRenderer renderer = dialog.items.getCellRenderer();
        assertFalse(renderer.getListCellRendererComponent(dialog.items, dialog.items.getModel().getElementAt(1), 1, false, false).isEnabled());
        dialog.items.setSelectedIndex(0);
        assertEquals(2, dialog.sensors.getRowCount());
        dialog.sensors.getSelectionModel().setSelectionInterval(0, 0);
        assertTrue(dialog.display.getText().endsWith("context 40"));
        dialog.sensors.setValueAt(Boolean.FALSE, 0, 3);
        assertEquals(Boolean.FALSE, device.get("Sensor.ACTIVE", 11));
        dialog.items.setSelectedIndex(1);
        assertFalse(dialog.sensors.isCellEditable(0, 3));
        click(dialog.getContentPane(), "Close");
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void choiceCombosSelectOnTheDevice() {
        ComboControl control = new ComboControl(context, unit);
        control.prepareService();
        ComboBoxModel primary = control.getComboModel(ComboSlot.PRIMARY);
        assertEquals("Medium", primary.getSelectedItem().toString());
        assertFalse(control.isSelectionStale(ComboSlot.PRIMARY));
        assertTrue(control.isSelectionStale(ComboSlot.SECONDARY));
        primary.setSelectedItem(primary.getElementAt(2));
        assertEquals("High", device.get("ComboControl.PRIMARY", 10));
    }
}
