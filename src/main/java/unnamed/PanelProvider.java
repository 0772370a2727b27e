/*
 * Supplies a Swing panel through its single getPanel method.
 */
package unnamed;

import javax.swing.JPanel;

public interface PanelProvider {

    JPanel getPanel();
}
