/*
 * Collects Swing components that are enabled or disabled together, and keeps GroupHandler objects
 * tied to a Dispatcher. The two-argument constructor registers a DispatchListener for this group
 * with the dispatcher. notifyHandlers calls refresh on each handler in the order the handlers were
 * added. The no-argument constructor leaves dispatcher and view null, so on such a group only add,
 * setEnabled and the getters are usable, and addHandler throws NullPointerException.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComponentGroup
                implements
                    HandlerGroup
{

    public ComponentGroup(Dispatcher dispatcher, ViewComponent component)
    {
        this.dispatcher = dispatcher;
        view = component;
        this.dispatcher.addListener(new DispatchListener(this));
    }

    /**
     * A group of components that are enabled and disabled together.
     */
    public ComponentGroup()
    {
        dispatcher = null;
        view = null;
    }

    public final void add(Component component)
    {
        components.add(component);
    }

    public final void setEnabled(boolean enabled)
    {
        for (int i = 0; i < components.size(); i++)
            ((Component) components.get(i)).setEnabled(enabled);
    }

    public final Dispatcher getDispatcher()
    {
        return dispatcher;
    }

    public final ViewComponent getView()
    {
        return view;
    }

    public final void addHandler(GroupHandler source)
    {
        handlers.add(source);
        // The handler receives the dispatcher's current state at once instead of waiting for the
        // next refresh.
        source.update(dispatcher.getState());
    }

    public final GroupRequest createRequest(HandlerKey handlerkey)
    {
        return new DispatchRequest(dispatcher, handlerkey);
    }

    public final void notifyHandlers()
    {
        Iterator iterator = handlers.iterator();
        do
        {
            if (!iterator.hasNext())
                return;
            GroupHandler source = (GroupHandler) iterator.next();
            source.refresh();
        }
        while (true);
    }

    private final ViewComponent view;

    final Dispatcher dispatcher;

    final List handlers = new ArrayList();

    private final List components = new ArrayList();

}
