/*
 * Joins any number of tables through PublisherJoins with a null first argument.
 */
package unnamed;

import portal.publishers.DerivedTable;

public final class TableJoin {

    private TableJoin() {}

    public static DerivedTable join(Object... tables) {
        return PublisherJoins.join(null, tables);
    }
}
