/*
 * Drives paged reading and writing of device records. Subclasses fill an OperationBatch, and
 * read() and write() send it through a Request round after round until the subclass calls finish()
 * or a send reports errors. For records with a layout, Request calls back into nextRow and
 * writeRow. These walk the DeviceStore's instance numbers using the shared mode, base, cursor and
 * columns fields. Warnings are kept in a list and also printed with the page name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import syviza.definition.ObjectDefinition;

import wmt.common.framework.ManagedElement;
import wmt.common.framework.ManagementContext;

/**
 * A page of device records.
 */
public abstract class RecordPage {
    private final String name;
    private boolean finished;
    /**
     * Zero makes nextRow start searching at base; any other value continues from one past cursor.
     */
    int mode;
    /**
     * The lowest row index used: setIndexes replaces it with the first index given, and writeRow
     * never places a new row below it.
     */
    int base = 1;
    /**
     * The last row nextRow returned; Request also reports cursor + 1 as the missing instance when
     * a read runs out of rows.
     */
    int cursor;
    /**
     * Key columns of the last layout nextRow saw; writeRow matches and fills rows through these
     * same columns.
     */
    List columns = new ArrayList();
    final List warnings = new ArrayList();

    protected RecordPage(String name, ManagedElement element, ManagementContext context) {
        this.name = name;
    }

    protected final void setMode(int mode) {
        this.mode = mode;
    }

    protected final void setIndexes(int indexes[]) {
        // An empty array leaves base as it was.
        if(indexes.length > 0)
            base = indexes[0];
    }

    protected final Request readRequest() {
        return new Request(this);
    }

    protected final Request writeRequest() {
        return new Request(this);
    }

    protected final void finish() {
        finished = true;
    }

    protected final void warn(String message) {
        warnings.add(message);
        System.out.println(name + ": " + message);
    }

    protected final void warnInvalid(String field, String problem, String value) {
        warn(field + " " + problem + " " + value);
    }

    /**
     * Cuts the value to max characters and warns with the label and the full value when it was
     * longer; max 4 and "abcdef" give "abcd".
     */
    protected final String truncate(String label, String value, int max) {
        if(value.length() > max)
            warn(label + " " + value);
        return value.length() > max ? value.substring(0, max) : value;
    }

    protected void addInitialReadRecords(OperationBatch batch) {
        addReadRecords(batch);
    }

    protected abstract void addReadRecords(OperationBatch batch);

    protected void acceptValues(Object values[]) {
        applyValues(values);
    }

    protected abstract void applyValues(Object values[]);

    protected abstract void addWriteRecords(OperationBatch batch);

    protected void addNextWriteRecords(OperationBatch batch) {
        finish();
    }

    public final void read() {
        finished = false;
        OperationBatch batch = new OperationBatch();
        addInitialReadRecords(batch);
        // Each round sends the batch as a GGET. The loop ends on the first send with errors, or
        // right after acceptValues once the subclass has called finish().
        while(!readRequest().send(batch, RequestMode.of(RequestType.GGET), 0).hasErrors()) {
            acceptValues(batch.getValues());
            if(finished)
                return;
            // Every follow-up round gets a new batch, so records of earlier rounds are not sent
            // again.
            addReadRecords(batch = new OperationBatch());
        }
    }

    public final void write() {
        finished = false;
        OperationBatch batch = new OperationBatch();
        addWriteRecords(batch);
        // finished is checked only after each send, so the batch filled by the call that calls
        // finish() is still sent; with the default addNextWriteRecords that is one extra, empty
        // batch.
        while(!writeRequest().send(batch, RequestMode.of(RequestType.GSET), 0).hasErrors() && !finished)
            addNextWriteRecords(batch = new OperationBatch());
    }

    /**
     * Returns the first instance of the record's name, in the order instances() gives, that is at
     * or above the start row, storing it in cursor, or -1 when none is left. With instances {1, 3,
     * 7}, a nonzero mode and cursor 3, it starts from 4 and returns 7.
     */
    final int nextRow(DeviceStore device, DaBase record) {
        int found[] = device.instances(record.name());
        int from = mode == 0 ? base : cursor + 1;
        columns = record.layout.keys;
        for(int i = 0; i < found.length; i++) {
            if(found[i] >= from)
                return cursor = found[i];
        }
        return -1;
    }

    /**
     * Looks for a row whose columns equal the record's ByteField fields written as IP address
     * text. It then clears that row or writes the addresses and the value. Where no row matches,
     * it writes a new row one past the last instance but not below base. With instances {2, 5} and
     * base 1 the new row is 6; with none it is max(1, 0) = 1.
     */
    final void writeRow(DeviceStore device, DaBase record) {
        Object fields[] = record.layout.fields;
        int found[] = device.instances(column(0));
        int row = -1;
        // Each candidate starts as the match and drops to -1 on the first ByteField that differs;
        // the search stops at the first candidate that survives. Fields beyond the column count
        // are not compared.
        for(int i = 0; i < found.length && row < 0; i++) {
            row = found[i];
            for(int f = 0; f < fields.length && f < columns.size(); f++) {
                if(fields[f] instanceof ByteField && !address(fields[f]).equals(device.get(column(f), row)))
                    row = -1;
            }
        }
        // When the record's key is not a column, the matched row is removed by nulling its
        // columns; with no match nothing changes.
        if(!columns.contains(record.key)) {
            for(int f = 0; row >= 0 && f < columns.size(); f++)
                device.set(column(f), row, null);
            return;
        }
        if(row < 0)
            row = Math.max(base, found.length == 0 ? 0 : found[found.length - 1] + 1);
        for(int f = 0; f < fields.length && f < columns.size(); f++) {
            if(fields[f] instanceof ByteField)
                device.set(column(f), row, address(fields[f]));
        }
        device.set(record.name(), row, record.value);
    }

    private String column(int f) {
        return ((ObjectDefinition) columns.get(f)).getName();
    }

    private static String address(Object field) {
        return new IpAddress(((ByteField) field).bytes).toString();
    }
}
