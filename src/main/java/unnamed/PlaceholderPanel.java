package unnamed;

import javax.swing.JPanel;

/**
 * An empty panel that holds a place in a layout.
 */
public class PlaceholderPanel extends JPanel {
}
