/*
 * Shows the device's alarm action table as typed rows and sends edits back to the device. The
 * constructor gets a device table over the six definitions, listens to it and runs read() once. On
 * each device change, read() rebuilds an unmodifiable list of DataRows. Each row converts the raw
 * cells to a ContextId, Integers and a Severity constant, and adds a validation cell computed from
 * the destination address text. Row reads and listeners go to the rows publisher. set writes to
 * the device table, so an edit shows up in rows only after read() runs again through the device
 * listener. Rows cannot be added or removed here.
 */
package portal.alarms.alarmactions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import portal.publishers.ColumnKey;
import portal.publishers.DataRow;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowTable;
import portal.publishers.Table;
import portal.publishers.TableColumn;
import portal.publishers.TablePublisher;

import unnamed.ChangeHandler;
import unnamed.Connection;
import unnamed.ContextId;
import unnamed.TextFormat;

import wmt.common.framework.Key;
import wmt.common.framework.Severity;
import wmt.common.framework.Validation;

import syviza.definition.ObjectDefinition;

/**
 * The device's alarm actions, one row per action, with the values as the table edits them: the
 * index, a context id, an output number, a severity; and whether the row is valid (its
 * destination address is an IP address). A write goes to the device as its code.
 */
final class AlarmActionColumns implements RowTable, Table, Publisher {
    /**
     * def builds every definition, so each id is "AlarmActions." plus the name, and the last
     * argument is the bare name.
     */
    static final ObjectDefinition DEST_IP = def("destIpAddress"), CONTEXT = def("context"), OUTPUT = def("destOutput"), USE_THRESHOLD = def("useSeverityThreshold"), THRESHOLD = def("severityThreshold"), TRIGGERS = def("numAlarmsAsTriggers");
    /**
     * INDEX is not a device column; read fills it from the index of each device row's Key.
     */
    private static final ColumnKey INDEX = new TableColumn("index");
    /**
     * valid is the column key of the validation cell, and it is also the accessor that isValid
     * hands out.
     */
    private final ValidColumn valid = new ValidColumn();
    /**
     * The source of raw values and the target of every write.
     */
    private final TablePublisher device;
    /**
     * The converted rows that all the read and listener methods delegate to.
     */
    private final TablePublisher rows = new TablePublisher();

    AlarmActionColumns(Connection connection) {
        device = connection.getTable(new ObjectDefinition[] { DEST_IP, CONTEXT, OUTPUT, USE_THRESHOLD, THRESHOLD, TRIGGERS });
        // The listener is registered before the first read, so every later device change rebuilds
        // the rows.
        device.addListener(this::read);
        // Gives rows a value at once instead of waiting for the first device change.
        read();
    }

    private static ObjectDefinition def(String name) {
        return new ObjectDefinition("AlarmActions." + name, true, (byte) 2, 4, null, true, name);
    }

    private static Integer number(Object value) {
        // Null and non-numbers give null; numbers are truncated by intValue, so 3.7 gives 3.
        return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null;
    }

    private void read() {
        // This local list shadows the field; the field is replaced only once, at the end.
        List rows = new ArrayList();
        for(int i = 0; i < device.getRowCount(); i++) {
            Row row = device.getRow(i);
            Map fields = new LinkedHashMap();
            fields.put(INDEX, Integer.valueOf(((Key) row.key()).getIndex()));
            fields.put(DEST_IP, row.get(DEST_IP));
            // A non-number context cell gives null instead of a ContextId.
            fields.put(CONTEXT, number(row.get(CONTEXT)) == null ? null : new ContextId(number(row.get(CONTEXT)).intValue()));
            fields.put(OUTPUT, number(row.get(OUTPUT)));
            fields.put(USE_THRESHOLD, row.get(USE_THRESHOLD));
            try {
                // Looks up a public static field of Severity named by the cell's text;
                // String.valueOf turns a null cell into "null", which is looked up as a name too.
                fields.put(THRESHOLD, Severity.class.getField(String.valueOf(row.get(THRESHOLD))).get(null));
            } catch(ReflectiveOperationException e) {
                // An unknown name throws NoSuchFieldException, a ReflectiveOperationException, so
                // the threshold becomes null instead of failing the whole read.
                fields.put(THRESHOLD, null);
            }
            fields.put(TRIGGERS, number(row.get(TRIGGERS)));
            // The cast requires the address cell to hold a String or null.
            boolean address = TextFormat.IP_ADDRESS.accepts((String) row.get(DEST_IP));
            fields.put(valid, new Validation(address, address ? "OK" : "INVALID"));
            // Keeps the device row's key, so a converted row maps back to its device row.
            rows.add(new DataRow(fields, row.key()));
        }
        // The whole new list is published in a single setValue after every row is built.
        this.rows.setValue(Collections.unmodifiableList(rows));
    }

    public final void set(int row, Object field, Object value) {
        // ContextId and Severity values are written as their toString text; all other values pass
        // through unchanged.
        device.set(row, field, value instanceof ContextId || value instanceof Severity ? value.toString() : value);
    }

    public final int getRowCount() {
        return rows.getRowCount();
    }

    /**
     * Same count as getRowCount, under the name RowTable uses.
     */
    public final int rowCount() {
        return getRowCount();
    }

    public final Row getRow(int row) {
        return rows.getRow(row);
    }

    public final Object get(int row, Object field) {
        return rows.get(row, field);
    }

    public final void addRow(Row row) {
        // Rows come only from the device table.
        throw new UnsupportedOperationException("The device adds alarm actions");
    }

    public final void removeRow(int row) {
        throw new UnsupportedOperationException("The device removes alarm actions");
    }

    public final boolean hasValue() {
        return rows.hasValue();
    }

    public final Object getValue() {
        return rows.getValue();
    }

    public final void addListener(ChangeHandler handler) {
        rows.addListener(handler);
    }

    public final void removeListener(ChangeHandler handler) {
        rows.removeListener(handler);
    }

    /**
     * These accessors hand the column keys to views; INDEX and valid are the only keys that are
     * not device definitions.
     */
    ColumnKey index() {
        return INDEX;
    }

    ColumnKey destIpAddress() {
        return DEST_IP;
    }

    ColumnKey context() {
        return CONTEXT;
    }

    ColumnKey destOutput() {
        return OUTPUT;
    }

    ColumnKey useSeverityThreshold() {
        return USE_THRESHOLD;
    }

    ColumnKey severityThreshold() {
        return THRESHOLD;
    }

    ColumnKey numAlarmsAsTriggers() {
        return TRIGGERS;
    }

    ValidColumn isValid() {
        return valid;
    }

    /**
     * elementAt reads a row's validation cell through the enclosing table's get.
     */
    final class ValidColumn implements ColumnKey {
        Object elementAt(int row) {
            return get(row, this);
        }
    }
}
