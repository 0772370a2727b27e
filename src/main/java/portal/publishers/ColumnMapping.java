package portal.publishers;

import unnamed.CompositeValue;

import wmt.common.framework.Key;

/** A column worked out from another of the same row (or its key) by a converter or formatter. */
public final class ColumnMapping {
    private final Object source;
    private final Object function;

    public ColumnMapping(Object source, Object function) {
        this.source = source;
        this.function = function;
    }

    final Object map(Row row) {
        Object value = source == TablePublisher.KEY_COLUMN ? new CompositeValue(((Key) row.key()).getIndex()) : row.get(source);
        if(function instanceof ValueFormatter)
            return ((ValueFormatter) function).format(value);
        try {
            return ((Converter) function).convert(value);
        } catch(Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
