package portal.publishers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row of values not bound to a table; set gives a new preset.
 */
public class Preset extends TableRow implements EntityRow {
    public Preset(RowBuilder fields) {
        super(fields);
    }

    public Preset(Map fields) {
        super(fields);
    }

    public Preset set(Object field, Object value) {
        Map fields = new LinkedHashMap(getFields());
        fields.put(field, value);
        return new Preset(fields);
    }
}
