/*
 * A panel whose layout manager is chosen by the caller.
 */
package unnamed;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public class ContentPanel extends JPanel {

    public ContentPanel(LayoutManager layout) {
        super(layout);
    }
}
