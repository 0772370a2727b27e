/*
 * Shows or hides all registered AWT components together when setActive is called, but only while
 * tracking is on. With tracking off, which is the default, setActive does nothing.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

final class VisibilityController {
    private final List components = new ArrayList();
    private boolean tracking;

    final void register(Component component) {
        components.add(component);
    }

    final void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    final void setActive(boolean active) {
        for(int i = 0; tracking && i < components.size(); i++)
            ((Component) components.get(i)).setVisible(active);
    }
}
