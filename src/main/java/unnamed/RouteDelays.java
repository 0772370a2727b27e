/*
 * Builds a table of node and delay rows from the device's DELAY column and keeps it current by
 * rebuilding it on every change of that column. It also has two small helpers: one picks a circuit
 * and one combines ring delays.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.SimpleProperty;
import portal.publishers.TablePublisher;

import syviza.definition.ObjectDefinition;

/** The route delay of each node of the network, in seconds, as the device measures it. */
public final class RouteDelays {
    public static final ObjectDefinition DELAY = new ObjectDefinition("RouteDelays.DELAY", true, (byte) 4, 16, null, true, "DELAY");
    public static final SimpleProperty nodeColumn = new SimpleProperty("node", false);
    public static final SimpleProperty delayColumn = new SimpleProperty("delay", false);

    private RouteDelays() {}

    public static TablePublisher createTable(ConnectionContext context) {
        TablePublisher delays = context.getTable(new ObjectDefinition[] { DELAY });
        TablePublisher table = new TablePublisher();
        // Rebuilds every row each time. A delay that is null or not a plain decimal such as 12 or
        // 0.5 is left out, so 1e3 or -2 gives no row.
        ChangeHandler reader = () -> {
            List rows = new ArrayList();
            for(int i = 0; i < delays.getRowCount(); i++) {
                Object delay = delays.get(i, DELAY);
                if(delay != null && String.valueOf(delay).matches("\\d+(\\.\\d+)?"))
                    rows.add(new Row(new RowBuilder().put(nodeColumn, TopologyPublisher.nodeOf(context, ((wmt.common.framework.Key) delays.getRow(i).key()).getIndex()))
                        .put(delayColumn, new NumericValue(new BigDecimal(String.valueOf(delay))))));
            }
            // Publishes an unmodifiable list, so readers cannot change the rows.
            table.setValue(java.util.Collections.unmodifiableList(rows));
        };
        delays.addListener(reader);
        // Runs once so the table has rows before the first change arrives.
        reader.run();
        return table;
    }

    public static Object selectCircuit(SortedSet circuits) {
        // Null or an empty set gives null; otherwise it gives the set's first element in its sort
        // order.
        return circuits == null || circuits.isEmpty() ? null : circuits.first();
    }

    public static long combineRingDelay(long first, long second, long ringCost) {
        // A negative delay on either side gives -1; otherwise the larger delay plus the ring cost,
        // so 5 and 8 with cost 2 give 10.
        return first < 0 || second < 0 ? -1L : Math.max(first, second) + ringCost;
    }
}
