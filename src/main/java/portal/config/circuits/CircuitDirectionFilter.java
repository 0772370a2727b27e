/*
 * Collects the context ids of the modules that circuits of one direction use. Each row's direction
 * comes from Direction.of with its uni flag, where null counts as false, and OUTPUT. Rows of any
 * other direction are skipped. Every port slot of a matching row adds its connectable's context
 * id. The set keeps each module once, even when several circuits share it.
 */
package portal.config.circuits;

import java.util.HashSet;
import java.util.Set;

import portal.publishers.Computation;
import portal.publishers.Publisher;
import portal.publishers.Table;

/**
 * The modules that circuits of one direction use: OUTPUT for one-way circuits, else
 * BIDIRECTIONAL.
 */
final class CircuitDirectionFilter implements Computation {
    private final Table circuits;
    private final Direction direction;

    CircuitDirectionFilter(Table circuits, Direction direction) {
        this.circuits = circuits;
        this.direction = direction;
    }

    public final Object compute(Publisher inputs[]) {
        Set modules = new HashSet();
        for(int row = 0; row < circuits.getRowCount(); row++) {
            if(Direction.of(Boolean.TRUE.equals(circuits.get(row, CircuitPlanner.uniKey)), Direction.OUTPUT) != direction)
                continue;
            for(int end = 0; end < CircuitPlanner.portSlots.length; end++)
                modules.add(((BundleConnectable) circuits.get(row, CircuitPlanner.portSlots[end].connectableKey)).getContextId());
        }
        return modules;
    }
}
