/*
 * Derives, from a connection's circuits table, a map from each connectable to the ascending list
 * of distinct range sizes its circuits use. Each circuit row counts the range sizes of both of its
 * ends, so a connectable at either end gets that size.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.publishers.DerivedSource;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueSource;

import unnamed.Connection;
import unnamed.Maps;

/**
 * The sizes that each connectable's circuits already have, smallest first: the sizes a new
 * circuit of the connectable is offered first.
 */
final class PortOperandSource {
    private PortOperandSource() {}

    static ValueSource create(Connection connection) {
        final TablePublisher circuits = (TablePublisher) CircuitPublishers.getCircuits(connection);
        return new DerivedSource((ValueFunction) (Publisher inputs[]) -> {
            Map sizes = new HashMap();
            for(int i = 0; i < circuits.getRowCount(); i++) {
                // Ends 0 and 1 pick the two connectable and range columns; the TreeSet drops
                // repeats and sorts, so sizes 4, 2 and 4 become 2 and 4.
                for(int end = 0; end < 2; end++)
                    ((SortedSet) Maps.getOrCreate(sizes, circuits.get(i, CircuitPublishers.connectablePairs[end].connectableKey), new TreeSet()))
                        .add(Integer.valueOf(((ModuleRange) circuits.get(i, CircuitPublishers.connectablePairs[end].rangeKey)).getSize()));
            }
            Map lists = new HashMap();
            // Turns each sorted set into a list that keeps the ascending order.
            for(java.util.Iterator i = sizes.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                lists.put(e.getKey(), new ArrayList((SortedSet) e.getValue()));
            }
            return lists;
        }, circuits);
    }
}
