package unnamed;

import javax.swing.JPanel;

/**
 * A panel that carries a border round its cells.
 */
public class BorderedPanel extends JPanel {
}
