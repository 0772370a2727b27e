package unnamed;

import javax.swing.JPanel;

/**
 * An empty panel that takes up the space that is left.
 */
public class FillerPanel extends JPanel {
}
