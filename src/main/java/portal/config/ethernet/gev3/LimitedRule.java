/*
 * Restricts the values a row may take in a column once that column already holds a set number of
 * distinct values. isLimited decides whether the limit is in force for a given row, and applies
 * then admits only values already present. Equality and hashing go by fields through
 * FieldEquality.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import portal.publishers.ColumnKey;
import portal.publishers.Row;

import unnamed.Condition;
import unnamed.FieldEquality;
import unnamed.RowConstraint;
import unnamed.ValuePair;

/**
 * An policy that limits the number of unique entries / enum occurances.
 */
public final class LimitedRule implements RowConstraint, Condition {

    /**
     * The distinct column values, used both to count against the limit and as the allowed values.
     */
    private final Set _unique;

    /**
     * Every column value, duplicates included, so that one occurrence can be removed when judging
     * a single row.
     */
    private final List _all;

    private final int _limit;

    private final ColumnKey _key;

    public LimitedRule(List enumValues, int limit, ColumnKey key) {
        this._limit = limit;
        this._key = key;
        this._unique = new HashSet(enumValues);
        this._all = new ArrayList(enumValues);
    }

    /**
     * When the limit is in force, the new value _y must be one that the column already holds.
     */
    public final boolean applies(ValuePair data) {
        return !isLimited(data) ? true : this._unique
                .contains(data._y);
    }

    public final boolean equals(Object obj) {
        return FieldEquality.areEqual(this, obj);
    }

    public final int hashCode() {
        return FieldEquality.hashOf(this);
    }

    /**
     * The limit is in force only when the column already has at least _limit distinct values. In
     * that case a null pair counts as limited, and a pair without a row does not. Otherwise the
     * row's own value is removed once and the rest are counted again. E.g. values [A, A, B], limit
     * 2: a row holding A leaves [A, B], still 2 distinct, so it is limited; a row holding B leaves
     * [A, A], 1 distinct, so it may take any value.
     */
    public final boolean isLimited(ValuePair data) {
        if (this._unique.size() < this._limit) {
            return false;
        }
        if (data == null) {
            return true;
        }
        if (data._x == null) {
            return false;
        }
        List remaining = new ArrayList(this._all);
        remaining.remove(((Row) data._x).get(this._key));
        return new HashSet(remaining).size() >= this._limit;
    }

    public final boolean applies(Object obj) {
        return applies((ValuePair) obj);
    }

}
