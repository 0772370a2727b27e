package portal.config.circuits;

import portal.publishers.RowBinder;

final class AuxCheck {
    private AuxCheck() {}

    /** Aux may be turned on for a connected row whose far end is an aux connectable. */
    static boolean canEnable(RowBinder row, int end) {
        CircuitPort port = (CircuitPort) row.get(CircuitAllocator.CONNECTION_KEY);
        return port.isConnected() && CircuitConfigView.isAuxConnectable(port.getConnectable());
    }
}
