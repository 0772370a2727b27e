/*
 * Shows the port's configured name as a bold label, deriving the font from the label's own.
 */
package unnamed;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

/** The title of a port's details. */
public final class PortHeader {
    private final JLabel label;

    public PortHeader(PortModel port) {
        label = new JLabel(port.getConfig().getName());
        label.setFont(label.getFont().deriveFont(Font.BOLD));
    }

    public final JComponent getComponent() {
        return label;
    }
}
