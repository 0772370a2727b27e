/*
 * Turns each resize, move, show and hide event into one componentChanged call on the stored
 * listener. It always passes the managed component given at construction, not anything taken from
 * the event, so the listener learns which component changed but not how.
 */
package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Tells a listener of every move, resize, show and hide of a managed component's window.
 */
final class WindowComponentListener extends ComponentAdapter {
    private final ManagedComponent component;
    private final ComponentChangeListener listener;

    WindowComponentListener(ManagedComponent component, Object owner, ComponentChangeListener listener) {
        this.component = component;
        this.listener = listener;
    }

    public final void componentResized(ComponentEvent e) {
        listener.componentChanged(component);
    }

    public final void componentMoved(ComponentEvent e) {
        listener.componentChanged(component);
    }

    public final void componentShown(ComponentEvent e) {
        listener.componentChanged(component);
    }

    public final void componentHidden(ComponentEvent e) {
        listener.componentChanged(component);
    }
}
