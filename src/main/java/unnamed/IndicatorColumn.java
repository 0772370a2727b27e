package unnamed;

import portal.publishers.PublisherFilter;
import portal.publishers.Table;

/**
 * A column that shows a flag of each row as ticked or not; a value that its filter does not let
 * through shows as not ticked.
 */
public class IndicatorColumn extends Column {
    PublisherFilter filter = PublisherFilter.DEFAULT;

    public IndicatorColumn(String title, Object key) {
        super(title, key);
    }

    protected Object getValue(Table rows, int row) {
        Object value = super.getValue(rows, row);
        return Boolean.valueOf(Boolean.TRUE.equals(value) && filter.accepts(value));
    }

    protected boolean isEditable() {
        return false;
    }

    protected Class getType() {
        return Boolean.class;
    }
}
