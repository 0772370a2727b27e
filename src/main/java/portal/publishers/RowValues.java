package portal.publishers;

import java.util.LinkedHashMap;

/**
 * The fields of a row being built.
 */
public class RowValues extends LinkedHashMap {

    public Object valueOf(Object field) {
        return get(field);
    }
}
