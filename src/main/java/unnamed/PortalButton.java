/*
 * A JButton subclass that adds nothing to JButton.
 */
package unnamed;

import javax.swing.JButton;

public class PortalButton extends JButton {
}
