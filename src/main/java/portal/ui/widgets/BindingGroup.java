package portal.ui.widgets;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import portal.publishers.Publisher;

import unnamed.ChangeHandler;
import unnamed.UpdateListener;

/**
 * Bindings of publishers to components. A component has at most one binding in a group: binding
 * it again drops the binding it had.
 */
public class BindingGroup {
    private final Map bound = new HashMap();

    public BindingGroup() {}

    /**
     * Tells the listener now, and again whenever the publisher changes.
     */
    public final void bind(Publisher publisher, JComponent component, final UpdateListener listener) {
        attach(publisher, component, new ChangeHandler() {
            public void run() {
                listener.update();
            }
        });
    }

    /**
     * Enables the component while the publisher holds true or a list that is not empty.
     */
    public final void bindEnabled(final Publisher publisher, final JComponent component) {
        attach(publisher, component, new ChangeHandler() {
            public void run() {
                component.setEnabled(MenuButton.enables(publisher));
            }
        });
    }

    private void attach(Publisher publisher, JComponent component, ChangeHandler handler) {
        Object old[] = (Object[]) bound.put(component, new Object[] { publisher, handler });
        if(old != null)
            ((Publisher) old[0]).removeListener((ChangeHandler) old[1]);
        publisher.addListener(handler);
        handler.run();
    }
}
