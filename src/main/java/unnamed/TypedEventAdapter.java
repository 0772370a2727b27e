/*
 * An event dispatcher for NotificationListener and Notification that delivers each event by
 * casting both arguments and calling notificationArrived.
 */
package unnamed;

import java.util.EventListener;
import java.util.EventObject;

public final class TypedEventAdapter extends EventDispatcher {
    
    public TypedEventAdapter() {
        super(NotificationListener.class, Notification.class);
    }

    protected final void dispatch(EventListener listener, EventObject event) {
        ((NotificationListener) listener).notificationArrived((Notification) event);
    }
}
