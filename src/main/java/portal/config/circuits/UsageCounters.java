/*
 * Publishes TRUE while some circuit row asks, at either end, for a range whose maximum exceeds the
 * capacity mapped to that end's connectable. The circuit table and the capacity map are the
 * derived publisher's inputs.
 */
package portal.config.circuits;

import java.util.Map;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValueFunction;

import unnamed.Connection;

/**
 * Whether a circuit uses a channel past the capacity of its port.
 */
final class UsageCounters {
    private UsageCounters() {}

    static Publisher create(Connection connection) {
        final TablePublisher circuits = (TablePublisher) CircuitPublishers.getCircuits(connection);
        final Publisher capacities = CircuitPublishers.getBundleInfo(connection);
        return new DerivedPublisher((ValueFunction) inputs -> {
            for(int row = 0; row < circuits.getRowCount(); row++)
                for(int end = 0; end < 2; end++) {
                    Object capacity = ((Map) capacities.getValue()).get(circuits.get(row, CircuitPublishers.connectablePairs[end].connectableKey));
                    // An end with no mapped capacity is skipped. A range max of 6 over a capacity
                    // of 4 gives TRUE; a max of 4 over 4 does not.
                    if(capacity != null && ((ModuleRange) circuits.get(row, CircuitPublishers.connectablePairs[end].rangeKey)).getMax() > ((Integer) capacity).intValue())
                        return Boolean.TRUE;
                }
            // This is also the result for an empty table.
            return Boolean.FALSE;
        }, circuits, capacities);
    }
}
