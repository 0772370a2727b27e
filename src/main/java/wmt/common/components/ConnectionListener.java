/*
 * Whenever it runs, enables the panel's range field component if the circuit publisher has a value
 * and disables it otherwise.
 */
package wmt.common.components;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;

final class ConnectionListener implements ChangeHandler {
    private final ProtectionPanel panel;
    private final Publisher circuit;

    ConnectionListener(ProtectionPanel panel, Publisher circuit) {
        this.panel = panel;
        this.circuit = circuit;
    }

    public final void run() {
        panel.rangeField.getComponent().setEnabled(circuit.hasValue());
    }
}
