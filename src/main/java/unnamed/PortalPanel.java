package unnamed;

import java.awt.Component;
import java.awt.LayoutManager;
import java.util.Iterator;

import javax.swing.JPanel;

import wmt.common.gui.utilities.ComponentTree;

/**
 * A panel of the program's views. Enabling or disabling it does the same to everything in it.
 */
public class PortalPanel extends JPanel {

    public PortalPanel() {
    }

    public PortalPanel(LayoutManager layout) {
        super(layout);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for(Iterator i = ComponentTree.descendants(this).iterator(); i.hasNext();)
            ((Component) i.next()).setEnabled(enabled);
    }
}
