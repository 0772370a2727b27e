package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.JPanel;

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
        setAllEnabled(this, enabled);
    }

    private static void setAllEnabled(Container container, boolean enabled) {
        Component children[] = container.getComponents();
        for(int i = 0; i < children.length; i++) {
            children[i].setEnabled(enabled);
            if(children[i] instanceof Container)
                setAllEnabled((Container) children[i], enabled);
        }
    }
}
