/*
 * Decides whether a circuit row can take an auxiliary connection: its port must be connected, and
 * CircuitConfigView must accept the port's connectable as aux-connectable.
 */
package portal.config.circuits;

import portal.publishers.RowBinder;

final class AuxCheck {
    private AuxCheck() {}

    static boolean canEnable(RowBinder row, int end) {
        CircuitPort port = (CircuitPort) row.get(CircuitAllocator.CONNECTION_KEY);
        return port.isConnected() && CircuitConfigView.isAuxConnectable(port.getConnectable());
    }
}
