/*
 * Gathers a row's fields in insertion order for a Row constructor to copy; put and set both add a
 * field and return this, so calls chain.
 */
package portal.publishers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gathers the fields of a new row.
 */
public class RowBuilder {
    final Map fields = new LinkedHashMap();

    public RowBuilder() {}

    public final RowBuilder put(Object field, Object value) {
        fields.put(field, value);
        return this;
    }

    public final RowBuilder set(Object field, Object value) {
        return put(field, value);
    }
}
