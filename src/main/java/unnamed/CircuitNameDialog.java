/*
 * Asks for a circuit name in an input dialog preset with the current name. Cancelling returns the
 * names unchanged; otherwise the result of setName is returned.
 */
package unnamed;

import java.awt.Frame;

import javax.swing.JOptionPane;

import portal.config.circuits.CircuitNames;

public final class CircuitNameDialog {
    private CircuitNameDialog() {}

    public static CircuitNames edit(Frame owner, CircuitNames names) {
        Object name = JOptionPane.showInputDialog(owner, Messages.CIRCUIT_NAME_LABEL.format(), names.getName());
        return name == null ? names : names.setName(name.toString());
    }
}
