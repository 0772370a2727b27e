/*
 * Finds the highest port number used on the connection's slot. It takes each row of NORMAL mode
 * and each of its two endpoints that sits on this slot with an enabled port type, and computes the
 * last port as start port plus port count minus one. The result is 0 when no row matches.
 */
package portal.config.circuits;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.RowTable;

import unnamed.Connection;
import unnamed.NumericValue;

import wmt.common.framework.ModuleMode;
import wmt.common.framework.Slot;

import syviza.definition.Fields;

final class MaxPortCountOperation implements Operation {
    private final Connection context;
    private final RowTable operands;

    MaxPortCountOperation(Connection context, RowTable operands) {
        this.context = context;
        this.operands = operands;
    }

    public final Operand[] getOperands() {
        return new Operand[]{this.operands};
    }

    /**
     * Does nothing: this result is only computed and cannot be set back.
     */
    public final void inverse(Object value) {
    }

    public final Object operate() {
        int maxPort;
        Slot slot = context.getLocation().getSlot();
        maxPort = 0;

        for(int row = 0; row < operands.getRowCount(); ++row) {
            if(operands.getValue(row, CircuitPlanner.typeKey) == ModuleMode.NORMAL) {
                for(int end = 0; end < 2; ++end) {
                    if(slot == operands.getValue(row, EndpointColumns.endpoints[end].slotKey) && ((PortType)operands.getValue(row, EndpointColumns.endpoints[end].portTypeKey)).isEnabled()) {
                        // Example: start port 4 with a port count of 3 covers ports 4 to 6, so 6
                        // is the candidate.
                        maxPort = Math.max(maxPort, ((NumericValue)operands.getValue(row, EndpointColumns.endpoints[end].portKey)).intValue() + ((NumericValue)operands.getValue(row, Fields.portCount)).intValue() - 1);
                    }
                }
            }
        }

        return new NumericValue(maxPort);
    }
}
