/*
 * A value function that rebuilds the capacity list from its table on each compute, ignoring its
 * inputs and the list it holds.
 */
package unnamed;

import portal.publishers.Publisher;
import portal.publishers.Table;
import portal.publishers.ValueFunction;

final class CapacityLoader implements ValueFunction {
    private final AuxCapacityList list;
    private final Table table;

    CapacityLoader(AuxCapacityList list, Table table) {
        this.list = list;
        this.table = table;
    }

    public final Object compute(Publisher inputs[]) {
        return AuxCapacityList.loadCapacities(table);
    }
}
