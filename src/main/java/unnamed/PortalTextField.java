/*
 * A JTextField subtype that adds no behaviour of its own.
 */
package unnamed;

import javax.swing.JTextField;

public class PortalTextField extends JTextField {
}
