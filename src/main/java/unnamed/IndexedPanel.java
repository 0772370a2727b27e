package unnamed;

import javax.swing.JPanel;

/** A panel whose components are placed by index. */
final class IndexedPanel extends JPanel {
}
