/*
 * Keeps the circuit rows whose spec's TDM and Ethernet support the capabilities allow, in table
 * order. The table is read directly and inputs are ignored. The cast in compute means the table
 * must also be a RowTable.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.Computation;
import portal.publishers.Publisher;
import portal.publishers.RowTable;
import portal.publishers.Table;
import unnamed.Capabilities;

/** The circuit rows whose spec offers the capabilities. */
final class CapabilityFilter implements Computation {
    private final Table table;
    private final Capabilities capabilities;

    CapabilityFilter(Table table, Capabilities capabilities) {
        this.table = table;
        this.capabilities = capabilities;
    }

    public final Object compute(Publisher inputs[]) {
        List rows = new ArrayList();
        for(int row = 0; row < table.getRowCount(); row++) {
            CircuitSpec spec = (CircuitSpec) table.get(row, CircuitPublishers.typeProperty);
            if(capabilities.allows(spec.supportsTdm(), spec.supportsEthernet()))
                rows.add(((RowTable) table).getRow(row));
        }
        return rows;
    }
}
