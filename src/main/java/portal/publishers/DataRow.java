package portal.publishers;

import java.util.Map;

/** A row of an editable table: its fields, and the key of the row. */
public class DataRow extends Row {

    public DataRow(Map fields, Object key) {
        super(fields, key);
    }
}
