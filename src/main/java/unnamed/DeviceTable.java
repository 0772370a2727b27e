/*
 * Mirrors a set of device objects as table rows and writes table edits back to the device. reload
 * builds one row per instance that holds any column, each row holding every column's decoded
 * value; it runs at construction and whenever the device reports a change to one of the columns.
 * Writes encode values and go only to the device, and the rows follow through that change report.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import portal.publishers.Row;
import portal.publishers.TablePublisher;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;

/**
 * A table of device objects: one row per instance that holds any of its columns, in ascending
 * order, each row keyed by its instance. It follows the device, and its writes go to the device.
 */
final class DeviceTable extends TablePublisher implements PropertyChangeListener {
    private final DeviceStore device;
    private final List columns;

    DeviceTable(DeviceStore device, ObjectDefinition columns[]) {
        this.device = device;
        this.columns = Arrays.asList(columns);
        reload();
        device.addPropertyChangeListener(this);
    }

    public final void propertyChange(PropertyChangeEvent evt) {
        for(int c = 0; c < columns.size(); c++) {
            if(((ObjectDefinition) columns.get(c)).getName().equals(evt.getPropertyName())) {
                reload();
                return;
            }
        }
    }

    final void reload() {
        // The TreeSet merges instances found under several columns and sorts them: {3, 1} and {1,
        // 5} give rows for 1, 3 and 5.
        TreeSet instances = new TreeSet();
        for(int c = 0; c < columns.size(); c++) {
            int found[] = device.instances(((ObjectDefinition) columns.get(c)).getName());
            for(int i = 0; i < found.length; i++)
                instances.add(IntBoxing.box(found[i]));
        }
        List rows = new ArrayList();
        for(java.util.Iterator i = instances.iterator(); i.hasNext();) {
            int instance = ((Integer) i.next()).intValue();
            Map fields = new LinkedHashMap();
            for(int c = 0; c < columns.size(); c++) {
                ObjectDefinition def = (ObjectDefinition) columns.get(c);
                fields.put(def, DeviceColumn.decode(def, device.get(def.getName(), instance)));
            }
            rows.add(new Row(fields, new Key(instance)));
        }
        setRows(rows);
    }

    /**
     * The instance of a row on the device.
     */
    final int instanceAt(int row) {
        // Relies on each row's key being the Key built in reload.
        return ((Key) getRow(row).key()).getIndex();
    }

    public final void set(int row, Object field, Object value) {
        if(!columns.contains(field))
            throw new IllegalArgumentException("No such column: " + field);
        device.set(((ObjectDefinition) field).getName(), instanceAt(row), DeviceColumn.encode(value));
    }

    public final void setRow(int row, Row values) {
        write(instanceAt(row), values.getFields());
    }

    public final void addRow(Row row) {
        // A new row goes one past the last row's instance, or to 1 on an empty table: a last
        // instance of 7 gives 8. Gaps below the last instance are not reused.
        write(getRowCount() == 0 ? 1 : instanceAt(getRowCount() - 1) + 1, row.getFields());
    }

    public final void removeRow(int row) {
        // Removal writes null to every column, which removes the instance's values; the row
        // disappears on the reload that follows.
        Map none = new LinkedHashMap();
        for(int c = 0; c < columns.size(); c++)
            none.put(columns.get(c), null);
        write(instanceAt(row), none);
    }

    /**
     * Writes the fields that are columns at the instance, as one change of the device.
     */
    private void write(int instance, Map fields) {
        Map values = new LinkedHashMap();
        for(java.util.Iterator i = fields.entrySet().iterator(); i.hasNext();) {
            Map.Entry field = (Map.Entry) i.next();
            // Fields that are not columns are dropped silently, unlike set, which throws.
            if(columns.contains(field.getKey()))
                values.put(((ObjectDefinition) field.getKey()).getName(), DeviceColumn.encode(field.getValue()));
        }
        // setAll reports only after all values are set, so any reload sees the whole row rather
        // than a partly written one.
        device.setAll(instance, values);
    }
}
