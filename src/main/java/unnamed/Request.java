/*
 * Carries out a request against the DeviceStore of Session.CURRENT, reading or writing each record
 * of the batch by name and instance. When the request belongs to a RecordPage and the record has a
 * layout, the page picks the row: nextRow on read, writeRow on write. A read stops at the first
 * missing value and returns the batch with a NO_SUCH_INSTANCE error.
 */
package unnamed;

import syviza.definition.ObjectDefinition;

/**
 * A request of the record protocol on the session's device.
 */
public final class Request {
    private final RecordPage page;
    ObjectDefinition query;
    int index;

    Request(RecordPage page) {
        this.page = page;
    }

    /**
     * Builds a request with no page, holding the query and the index's number.
     */
    public static Request create(Object address, ObjectDefinition query, IndexValue index, int timeout) {
        Request request = new Request(null);
        request.query = query;
        request.index = index.getIndex();
        return request;
    }

    public static Request create() {
        return new Request(null);
    }

    public final OperationBatch send(OperationBatch batch, RequestMode mode, int timeout) {
        DeviceStore device = Session.CURRENT.device;
        boolean write = mode.type == RequestType.GSET;
        // The row the page picks for the first layout record; later layout records in the same
        // batch reuse it, so one batch reads one row.
        int row = -1;
        for(int i = 0; i < batch.records.size(); i++) {
            DaBase record = (DaBase) batch.records.get(i);
            int instance = record.index;
            if(page != null && record.layout != null) {
                if(write) {
                    page.writeRow(device, record);
                    continue;
                }
                if(row < 0 && (row = page.nextRow(device, record)) < 0)
                    return fail(batch, record, page.cursor + 1);
                instance = row;
            }
            if(write) {
                device.set(record.name(), instance, record.value);
                continue;
            }
            Object value = device.get(record.name(), instance);
            // A null from the store counts as a missing instance, and the rest of the batch stays
            // unread.
            if(value == null)
                return fail(batch, record, instance);
            record.setValue(value);
        }
        return batch;
    }

    public final void send(ResultHandler handler, Object context, OperationBatch batch, RequestOptions options) {
        // Sends at once on the caller's thread and hands the filled batch to the handler; the
        // options serve as the mode, since RequestOptions extends RequestMode.
        handler.completed(send(batch, options, 0));
    }

    private static OperationBatch fail(OperationBatch batch, DaBase record, int instance) {
        batch.error = new RequestError(RequestError.NO_SUCH_INSTANCE, "No such instance: " + record.name() + " " + instance);
        return batch;
    }
}
