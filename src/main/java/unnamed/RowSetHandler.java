package unnamed;

import java.util.List;
import java.util.Map;

import portal.publishers.Query;

/**
 * Handles the row sets of a source: their results, the tables they fill and the queries they
 * resolve.
 */
interface RowSetHandler {

    Map getResults();

    List getItems();

    void fillRows(List tables);

    Query resolveSorted(Connection connection, Object definitions);
}
