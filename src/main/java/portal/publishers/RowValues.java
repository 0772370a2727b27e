package portal.publishers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of a row being built.
 */
public class RowValues extends LinkedHashMap {

    public RowValues() {
    }

    public RowValues(Map fields) {
        super(fields);
    }


    public Object valueOf(Object field) {
        return get(field);
    }
}
