package portal.publishers;

import java.util.Iterator;
import java.util.Map;

/**
 * The fields of a row, to compare with other rows and to write into them.
 */
public class RowMap extends Row {

    public RowMap(RowBuilder builder) {
        super(builder);
    }

    public RowMap(Row row) {
        super(row.fields, row.key());
    }

    /** Whether the other row holds each of these fields with the same value. */
    public final boolean matches(RowMap other) {
        for(Iterator i = fields.entrySet().iterator(); i.hasNext();) {
            Map.Entry field = (Map.Entry) i.next();
            if(!java.util.Objects.equals(field.getValue(), other.get(field.getKey())))
                return false;
        }
        return true;
    }

    /** Writes these fields into the row. */
    public final void setRow(Row row) {
        for(Iterator i = fields.entrySet().iterator(); i.hasNext();) {
            Map.Entry field = (Map.Entry) i.next();
            row.set(field.getKey(), field.getValue());
        }
    }
}
