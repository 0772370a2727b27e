package unnamed;

import portal.publishers.IntRange;
import portal.publishers.PropertyColumn;
import portal.publishers.RecordSet;
import portal.publishers.Row;

import syviza.definition.ProtocolKey;

/**
 * A record field's codes as values: the first code for the first value, and so on. A code that
 * no value has reads as null.
 */
public final class MappedColumn implements PropertyColumn {
    private final ProtocolKey field;
    private final int firstCode;
    private final Object values[];

    public MappedColumn(RecordSet records, ProtocolKey field, String label, IntRange range) {
        this(field, range.low, new Object[] { Boolean.TRUE, Boolean.FALSE });
    }

    public MappedColumn(ProtocolKey field, int firstCode, Object values[]) {
        this.field = field;
        this.firstCode = firstCode;
        this.values = values;
    }

    public final Object read(Row record) {
        Object code = record.get(field);
        int index = code instanceof Number ? ((Number) code).intValue() - firstCode : -1;
        return index >= 0 && index < values.length ? values[index] : null;
    }

    public final void write(RecordSet records, int row, Object value) {
        for(int i = 0; i < values.length; i++)
            if(values[i].equals(value))
                records.set(row, field, new NumericValue(firstCode + i));
    }
}
