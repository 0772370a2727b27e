package unnamed;

import portal.publishers.Query;

/**
 * Handles the row sets of a source: their results, the tables they fill and the queries they
 * resolve.
 */
interface RowSetHandler {

    Query resolveSorted(Connection connection, Object definitions);
}
