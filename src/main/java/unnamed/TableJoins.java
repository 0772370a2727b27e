package unnamed;

import portal.publishers.DerivedTable;

public final class TableJoins {

    private TableJoins() {}

    /**
     * The first table's rows, each with the fields of the second's row of the same key; the
     * second may be a ValueOverride, which adds fields to the writes.
     */
    public static DerivedTable join(Object table, Object other) {
        return TableJoin.join(new Object[] { table, other });
    }
}
