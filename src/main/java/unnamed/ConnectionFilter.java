/*
 * Publishes, as its value, one network node for each device row whose routing-enabled field is
 * Boolean.TRUE. The list is rebuilt whenever that table changes. select narrows the list to a
 * single root unless the root is the device itself, at index zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.TablePublisher;
import portal.publishers.ValueHolder;

import wmt.common.framework.FrameworkNode;
import wmt.common.framework.Key;

import syviza.definition.Attributes;
import syviza.definition.ObjectDefinition;

/**
 * The components of the device that route:
 */
public final class ConnectionFilter extends ValueHolder implements ChangeHandler {
    private final TablePublisher table;

    private ConnectionFilter(Connection connection) {
        table = connection.getTable(new ObjectDefinition[] { Attributes.routingEnabled });
        table.addListener(this);
        run();
    }

    public static ConnectionFilter forConnection(Connection connection) {
        return new ConnectionFilter(connection);
    }

    public final void run() {
        List nodes = new ArrayList();
        for(int row = 0; row < table.getRowCount(); row++)
            if(Boolean.TRUE.equals(table.get(row, Attributes.routingEnabled)))
                nodes.add(new FrameworkNode((Key) table.getRow(row).key()));
        setValue(nodes);
    }

    static List select(ConnectionFilter filter, FrameworkNode root) {
        // Copies the list so the published value is left unchanged. For a nonzero root, only
        // entries equal to the root remain, so the result is either empty or holds just that root.
        List nodes = new ArrayList((List) filter.getValue());
        if(root.key.getIndex() != 0)
            nodes.retainAll(java.util.Collections.singleton(root));
        return nodes;
    }
}
