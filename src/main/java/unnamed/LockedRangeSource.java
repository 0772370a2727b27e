/*
 * Lists the indices of the circuit table's rows whose direction is directional, recomputed
 * whenever the circuits publisher changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DerivedSource;
import portal.publishers.Publisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueSource;

import portal.config.circuits.CircuitAllocator;
import portal.config.circuits.CircuitPublishers;

/**
 * The rows of the one-way circuits, whose ranges are never released.
 */
public final class LockedRangeSource {
    private LockedRangeSource() {}

    public static ValueSource create(Connection connection) {
        final TablePublisher circuits = (TablePublisher) CircuitPublishers.getCircuits(connection);
        // The inputs array is not read; the circuits publisher is both the dependency that
        // triggers a recompute and the table read directly.
        return new DerivedSource((ValueFunction) (Publisher inputs[]) -> {
            List locked = new ArrayList();
            for(int i = 0; i < circuits.getRowCount(); i++) {
                if(CircuitAllocator.directionOf(i, 0, circuits).isDirectional())
                    locked.add(Integer.valueOf(i));
            }
            // Row indices as Integers, in ascending order.
            return locked;
        }, circuits);
    }
}
