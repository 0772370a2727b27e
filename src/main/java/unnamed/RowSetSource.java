package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import wmt.common.framework.DataSet;
import wmt.common.framework.ManagedModel;

/**
 * Makes models of the device's rows: each a query over the columns in their order, resolved by
 * its row set handler; items holds the queries made.
 */
final class RowSetSource implements ModelFactory {
    final List items = new ArrayList();
    private final RowSetHandler handler = new RowSetAdapter(this);

    public final ManagedModel create(ModelKey key, DataSet data, Object columns) {
        ManagedModel query = handler.resolveSorted((Connection) data, new TreeSet(Arrays.asList((Object[]) columns)));
        items.add(query);
        return query;
    }
}
