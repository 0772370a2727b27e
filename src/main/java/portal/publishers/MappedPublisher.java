/*
 * Derives a table from one source table through cell rules registered with map. When bounds are
 * given, each null field whose key is a PublisherKey is filled with that key's default.
 */
package portal.publishers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A table with cells worked out by rules; with bounds, an empty cell shows the field's default.
 */
public class MappedPublisher extends DerivedTable {
    private final ValueBounds bounds;

    public MappedPublisher(Object table) {
        this(table, null);
    }

    public MappedPublisher(Object table, ValueBounds bounds) {
        super(new Object[] { table }, null, false);
        this.bounds = bounds;
        run();
    }

    public final void map(Object key, CellRule rule) {
        put(key, rule);
    }

    protected final List sourceRows(List found) {
        List rows = super.sourceRows(found);
        // With null bounds the loop never runs and the rows pass through unchanged.
        for(int i = 0; bounds != null && i < rows.size(); i++) {
            Row row = (Row) rows.get(i);
            for(Iterator f = row.getFields().entrySet().iterator(); f.hasNext();) {
                Map.Entry field = (Map.Entry) f.next();
                if(field.getValue() == null && field.getKey() instanceof PublisherKey)
                    row = row.set(field.getKey(), bounds.getDefaultValue((PublisherKey) field.getKey()));
            }
            // Stores back the row that the set calls returned.
            rows.set(i, row);
        }
        return rows;
    }
}
