package unnamed;

import portal.publishers.DerivedTable;

/**
 * Joins tables on a field: each row of the first gets the fields of the others' rows that hold
 * the same value in that field; with no field, rows join by key or by position.
 */
public final class PublisherJoins extends DerivedTable {

    private PublisherJoins(Object tables[], Object key) {
        super(tables, key, true);
    }

    public static DerivedTable join(Object key, Object... tables) {
        return new PublisherJoins(tables, key);
    }
}
