package unnamed;

import portal.publishers.PropertyColumn;
import portal.publishers.RecordSet;
import portal.publishers.Row;

import wmt.common.framework.TributaryType;

/**
 * How a card uses its tributaries: one TributaryType for all its records, kept on the card.
 */
final class UsageColumn extends DeviceProperty implements PropertyColumn {

    UsageColumn(RecordSet records) {
        super(records.card, TributaryType.USAGE);
    }

    public final Object read(Row record) {
        return get();
    }

    public final void write(RecordSet records, int row, Object value) {
        set(value);
    }
}
