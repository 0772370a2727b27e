/*
 * Builds a source that maps each connectable to the channels its auxiliary circuits hold,
 * recomputed from the circuits table. For each AUXILIARY row, both ends add the values of their
 * range to a sorted set keyed by a ConnectableKey around that end's connectable. All other rows
 * are skipped. Sets are shared across rows, so two aux circuits on one connectable merge their
 * channels into one set.
 */
package portal.config.circuits;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import portal.publishers.DerivedSource;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueSource;

import unnamed.Connection;
import unnamed.Maps;

import wmt.common.framework.ModuleMode;

/**
 * The channels of each connectable that its auxiliary circuits hold, by connectable key: other
 * circuits cannot use them.
 */
final class CannotUseSource {
    private CannotUseSource() {}

    static ValueSource create(Connection connection) {
        final TablePublisher circuits = (TablePublisher) CircuitPublishers.getCircuits(connection);
        return new DerivedSource((ValueFunction) (Publisher inputs[]) -> {
            Map used = new HashMap();
            for(int i = 0; i < circuits.getRowCount(); i++) {
                // The type is compared by reference against the AUXILIARY constant.
                if(circuits.get(i, CircuitPlanner.typeKey) != ModuleMode.AUXILIARY)
                    continue;
                // Ends 0 and 1; getOrCreate adds a new TreeSet only the first time a connectable
                // appears, and later rows add into the same set.
                for(int end = 0; end < 2; end++)
                    ((Set) Maps.getOrCreate(used, new ConnectableKey((BundleConnectable) circuits.get(i, CircuitPublishers.connectablePairs[end].connectableKey)), new TreeSet()))
                        .addAll(((ModuleRange) circuits.get(i, CircuitPublishers.connectablePairs[end].rangeKey)).getValues());
            }
            return used;
        }, circuits);
    }
}
