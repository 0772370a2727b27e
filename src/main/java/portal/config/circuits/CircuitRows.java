/*
 * Publishes one row per port of the chosen circuit types. The follow publisher recomputes the
 * whole list whenever the ports, the capacities or the circuits change, and a Rows table
 * republishes it.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import portal.publishers.BasicRowKey;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.RowKey;
import portal.publishers.TablePublisher;
import portal.publishers.ValueFunction;

import unnamed.ChangeHandler;
import unnamed.Connection;
import unnamed.NumericValue;

import syviza.definition.Parameters;

/**
 * The ports of the chosen circuit types: each port, its capacity, the channels its circuits use,
 * and whether its module is there (Parameters.ACTIVE).
 */
public final class CircuitRows {
    public static final RowKey PORT = new BasicRowKey(false);
    public static final RowKey CAPACITY = new BasicRowKey(false);
    public static final RowKey USED = new BasicRowKey(false);

    private CircuitRows() {}

    public static TablePublisher createScalar(Connection context, final List types, boolean multi) {
        final Publisher ports = CircuitPort.createBundleList(context);
        final Publisher capacities = CircuitPublishers.getBundleInfo(context);
        final TablePublisher circuits = (TablePublisher) CircuitPublishers.getCircuits(context);
        final DerivedPublisher follow = new DerivedPublisher((ValueFunction) inputs -> {
            List list = new ArrayList();
            for(int i = 0; i < ((List) ports.getValue()).size(); i++) {
                CircuitPort port = (CircuitPort) ((List) ports.getValue()).get(i);
                BundleConnectable c = port.getConnectable();
                // Ports whose circuit type is not in types get no row.
                if(!types.contains(c.getCircuitType()))
                    continue;
                int used = 0;
                // used sums the range sizes of every circuit with an end on this connectable. For
                // example, circuits of 4 and 2 channels give 6; rows with no such end add 0.
                for(int row = 0; row < circuits.getRowCount(); row++) {
                    int end = CircuitAllocator.indexOfCircuit(c, row, circuits);
                    used += end < 0 ? 0 : ((ModuleRange) circuits.get(row, CircuitPublishers.connectablePairs[end].rangeKey)).getSize();
                }
                // With no capacity entry for the connectable, ACTIVE is 0; otherwise it is 1.
                Object capacity = ((Map) capacities.getValue()).get(c);
                list.add(new Row(new RowBuilder().put(PORT, port).put(CAPACITY, capacity).put(USED, Integer.valueOf(used))
                    .put(Parameters.ACTIVE, new NumericValue(capacity == null ? 0 : 1))));
            }
            return list;
        }, ports, capacities, circuits);
        class Rows extends TablePublisher implements ChangeHandler {
            public void run() {
                // Publishes an empty list until follow has a value.
                setRows(follow.hasValue() ? (List) follow.getValue() : new ArrayList());
            }
        }
        Rows rows = new Rows();
        follow.addListener(rows);
        // Fills the rows once now; later changes arrive through the listener.
        rows.run();
        return rows;
    }
}
