/*
 * Keeps a map from each component node to its role status, rebuilt from a device table of
 * description and role state. The constructor subscribes to the table and builds the map once.
 * Each table change rebuilds the whole map, which getStatus and count then read.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.publishers.TablePublisher;
import portal.publishers.ValueHolder;

import wmt.common.framework.FrameworkNode;
import wmt.common.framework.Key;

import syviza.definition.LinkState;
import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/**
 * The statuses of the device's components, kept up to date:
 */
public final class StatusCache extends ValueHolder implements ChangeHandler {
    static final ObjectDefinition ROLE_STATE = new ObjectDefinition("StatusCache.ROLE_STATE", true, (byte) 2, 4, null, true, "ROLE_STATE");
    private final TablePublisher table;

    private StatusCache(Connection connection) {
        table = connection.getTable(new ObjectDefinition[] { ObjectDefinitions.DESCRIPTION, ROLE_STATE });
        table.addListener(this);
        run();
    }

    public static StatusCache forConnection(Connection connection) {
        return new StatusCache(connection);
    }

    public final void run() {
        Map statuses = new HashMap();
        for(int row = 0; row < table.getRowCount(); row++) {
            Key key = (Key) table.getRow(row).key();
            // Rows with key index 0 get no entry. A row counts as available when its description
            // cell is not null.
            if(key.getIndex() != 0)
                statuses.put(new FrameworkNode(key), new RoleStatus(LinkState.of(table.get(row, ROLE_STATE)), table.get(row, ObjectDefinitions.DESCRIPTION) != null));
        }
        // A new map replaces the old one on each run, so rows that are gone drop out.
        setValue(statuses);
    }

    final RoleStatus getStatus(FrameworkNode node) {
        return (RoleStatus) ((Map) getValue()).get(node);
    }

    /**
     * Counts available statuses, and with active true only those whose state is also active. For
     * example, three available with one active gives 3 for false and 1 for true.
     */
    final int count(boolean active) {
        int n = 0;
        for(Iterator i = ((Map) getValue()).values().iterator(); i.hasNext();) {
            RoleStatus status = (RoleStatus) i.next();
            if(status.isAvailable() && (!active || status.getState().isActive()))
                n++;
        }
        return n;
    }
}
