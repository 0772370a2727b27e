package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The records that one request sends, and the error that the device answers, if any.
 */
public final class OperationBatch {
    final List records = new ArrayList();
    RequestError error;

    public final void add(Object record) {
        records.add(record);
    }

    public final Object[] getValues() {
        return records.toArray();
    }

    public final boolean hasErrors() {
        return error != null;
    }

    public final boolean hasError(int status) {
        return error != null && error.status == status;
    }

    public final RequestError getError() {
        return error;
    }

    public final String toString() {
        return records + (error == null ? "" : " error " + error);
    }
}
