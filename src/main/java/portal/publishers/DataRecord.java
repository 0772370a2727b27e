package portal.publishers;

import java.util.HashMap;
import java.util.Map;

/**
 * The field values of a row. Setting a field gives a new record and leaves this one as it is.
 */
public final class DataRecord {
    private final Map fields;

    public DataRecord(Reference ref) {
        this(ref.fields);
    }

    private DataRecord(Map fields) {
        this.fields = new HashMap(fields);
    }

    public final Object get(DataField field) {
        return fields.get(field);
    }

    public final DataRecord set(DataField field, Object value) {
        DataRecord copy = new DataRecord(fields);
        copy.fields.put(field, value);
        return copy;
    }
}
