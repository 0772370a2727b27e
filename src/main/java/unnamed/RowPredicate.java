package unnamed;

import portal.publishers.Row;

/**
 * Picks the rows of a table that it applies to.
 */
public interface RowPredicate {
    boolean applies(Row row);
}
