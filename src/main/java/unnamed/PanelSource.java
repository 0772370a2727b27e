/*
 * Another single-method source of a Swing panel through getPanel.
 */
package unnamed;

import javax.swing.JPanel;

public interface PanelSource {

    JPanel getPanel();
}
