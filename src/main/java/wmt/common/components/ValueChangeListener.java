/*
 * When run, sets the tooltip of the panel's value field to the current status value and the
 * current circuit value, joined by " / ".
 */
package wmt.common.components;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;

final class ValueChangeListener implements ChangeHandler {
    private final ProtectionPanel panel;
    private final Publisher status;
    private final Publisher circuit;

    ValueChangeListener(ProtectionPanel panel, Publisher status, Publisher circuit) {
        this.panel = panel;
        this.status = status;
        this.circuit = circuit;
    }

    public final void run() {
        // String concatenation turns a null value into the text "null".
        panel.valueField.getField().setToolTipText(status.getValue() + " / " + circuit.getValue());
    }
}
