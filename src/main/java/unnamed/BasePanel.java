package unnamed;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * The plain panel that the program's views are built on.
 */
public class BasePanel extends JPanel {

    public BasePanel() {
    }

    public BasePanel(LayoutManager layout) {
        super(layout);
    }
}
