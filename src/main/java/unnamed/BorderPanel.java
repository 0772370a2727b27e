/*
 * A JPanel that must be built with an explicit layout manager.
 */
package unnamed;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public final class BorderPanel extends JPanel {

    public BorderPanel(LayoutManager layout) {
        super(layout);
    }
}
