package portal.publishers;

import unnamed.NumericValue;

import wmt.common.framework.Key;

/**
 * Joins a table's rows on a column to another publisher: a row is kept when the predicate passes
 * the column's value, or, with none, when the value is the other publisher's (a row key's by
 * its index).
 */
public final class ColumnJoin {
    final Publisher other;
    private final Object key;
    private final ValuePredicate predicate;

    public ColumnJoin(TablePublisher table, Object key, Publisher other) {
        this(table, key, other, null);
    }

    public ColumnJoin(TablePublisher table, Object key, Publisher other, ValuePredicate predicate) {
        this.key = key;
        this.other = other;
        this.predicate = predicate;
    }

    final boolean accepts(Row row) {
        Object value = other.getValue() instanceof Key ? new NumericValue(((Key) other.getValue()).getIndex()) : other.getValue();
        return predicate != null ? predicate.test(row.get(key)) : row.get(key) != null && row.get(key).equals(value);
    }
}
