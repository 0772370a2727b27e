package portal.config.circuits;

import java.util.HashMap;
import java.util.Map;

import portal.publishers.Computation;
import portal.publishers.Publisher;
import portal.publishers.TableView;

/** The sizes of each module's ports, as a map from the module to its row. */
final class PortSizeComputation implements Computation {
    private final Publisher capacity;
    private final TableView table;

    PortSizeComputation(Publisher capacity, TableView table) {
        this.capacity = capacity;
        this.table = table;
    }

    public final Object compute(Publisher inputs[]) {
        Map sizes = new HashMap();
        for(int i = 0; i < table.getRowCount(); i++)
            sizes.put(table.getRow(i).get(new CircuitRowMapper()), table.getRow(i));
        return sizes;
    }
}
